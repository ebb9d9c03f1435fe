package lzsy.jzb.adapter.entity;

/**
 * One job category row: the icon resource, the category name and the address it opens.
 */
public class JzdlEntity {
    public int imgid;
    public String name;
    public String url;
}
