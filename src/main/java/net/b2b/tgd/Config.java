/*
 * Builds all four server endpoint URLs by appending a script path and action query to HOST, so
 * changing HOST moves every endpoint at once.
 */
package net.b2b.tgd;

public class Config {

    public static final String HOST = "https://www.shop.example/mobile";

    public static final String Banner = HOST + "/api.php?action=appStart";

    public static final String Login = HOST + "/api.php?action=getUserinfo";

    public static final String Pay = HOST + "/mtrade.php?action=order";

    public static final String Startpage = HOST + "/api.php?action=appStartPage";
}
