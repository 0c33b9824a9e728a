/*
 * Stand-in for the emoji keyboard library's sticker pack class, which no package registry serves:
 * a pack's name, thumbnail URL and sticker image URLs.
 */
package github.ankushsachdeva.emojicon;

import java.util.List;

public class StickerPack {
    private final String name;
    private final String thumbnailUrl;
    private final List<String> stickerUrls;

    public StickerPack(String name, String thumbnailUrl, List<String> stickerUrls) {
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.stickerUrls = stickerUrls;
    }

    @Override
    public String toString() {
        return "StickerPack{" +
                "name='" + name + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", stickerUrls=" + stickerUrls +
                '}';
    }
}
