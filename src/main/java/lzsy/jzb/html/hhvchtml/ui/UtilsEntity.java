/*
 * Holds one grid tool entry: a drawable resource id, a display name and a web address.
 */
package lzsy.jzb.html.hhvchtml.ui;

public class UtilsEntity {
    public int picadr;
    public String name;
    public String url;

    public UtilsEntity(int picadr, String name, String url) {
        this.picadr = picadr;
        this.name = name;
        this.url = url;

    }

}
