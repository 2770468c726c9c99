package net.b2b.tgd.model;

/**
 * What a page shares, filled by Gson from the page's JSON.
 */
public class ShareModel {

    private String title;
    private String text;
    private String url;
    private String image;
    /**
     * A JSON without "type" leaves this at 0, since Gson then sets no value.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
