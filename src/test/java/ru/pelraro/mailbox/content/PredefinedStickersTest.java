/*
 * Checks that PredefinedStickers.getStickers parses the built-in packs into eight StickerPacks,
 * ordered from "pack_5" to "agent_124", with 149 stickers in all. Changing the built-in stickers
 * changes these counts.
 */
package ru.pelraro.mailbox.content;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import ru.pelraro.mailapp.RemoteConfig;

public class PredefinedStickersTest {

    @Test
    public void getStickersParsesTheBuiltInPacks() {
        List<RemoteConfig.StickerPack> packs = PredefinedStickers.getStickers();
        assertEquals(8, packs.size());
        assertEquals("pack_5", packs.get(0).getName());
        assertEquals("agent_124", packs.get(7).getName());
        int stickers = 0;
        for (RemoteConfig.StickerPack pack : packs) {
            stickers += pack.getStickers().size();
        }
        assertEquals(149, stickers);
    }
}
