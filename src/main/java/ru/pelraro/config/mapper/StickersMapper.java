/*
 * Converts config sticker packs into the library's StickerPack type, keeping both pack order and
 * sticker order.
 */
package ru.pelraro.config.mapper;

import github.ankushsachdeva.emojicon.StickerPack;

import java.util.ArrayList;
import java.util.List;

import ru.pelraro.mailapp.RemoteConfig;

/**
 * Turns each sticker pack into the emoji keyboard's pack: its name, thumbnail URL and the image
 * URLs of its stickers.
 */
public class StickersMapper {

    /**
     * The unqualified StickerPack here is the imported library class; the config's type is always
     * written out as RemoteConfig.StickerPack.
     */
    public List<StickerPack> map(List<RemoteConfig.StickerPack> packs) {
        List<StickerPack> stickers = new ArrayList<>();
        for (RemoteConfig.StickerPack pack : packs) {
            // A pack with no stickers still yields a library pack, with an empty URL list.
            List<String> imageUrls = new ArrayList<>();
            for (RemoteConfig.StickerPack.Sticker sticker : pack.getStickers()) {
                imageUrls.add(sticker.getImageUrl());
            }
            stickers.add(new StickerPack(pack.getName(), pack.getThumbnailUrl(), imageUrls));
        }
        return stickers;
    }
}
