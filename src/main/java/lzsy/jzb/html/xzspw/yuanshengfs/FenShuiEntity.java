/*
 * Plain holder for one parsed list entry: its display text, link target and image source.
 */
package lzsy.jzb.html.xzspw.yuanshengfs;

public class FenShuiEntity {
    public String des;
    public String url;
    public String imgUrl;

    public FenShuiEntity(String des, String url, String imgUrl) {
        this.des = des;
        this.url = url;
        this.imgUrl = imgUrl;
    }
}
