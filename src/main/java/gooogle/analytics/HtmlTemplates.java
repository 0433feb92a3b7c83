/*
 * Builds HTML and CSS strings for showing article content in a web view with the app's day or
 * night theme. setNightmode produces the head and an open body tag, with theme colours, fonts and
 * a stylesheet read from internal storage or a built-in default, so the caller appends the content
 * and closing tags. setLeadTag wraps a lead fragment into a complete black-background page, and
 * setPartialContentFade returns an open div carrying a fade overlay. Night mode is read from
 * AppStore.ThemePrefs on each call.
 */
package gooogle.analytics;

import android.content.Context;

import gooogle.migration.AppStore;

public class HtmlTemplates {

    /**
     * Built-in stylesheet used when no stored CSS exists: it keeps images, iframes and videos
     * within the page width, centres images, styles inline captions and embedded images, and gives
     * block quotes a large opening quotation mark. Only the block quote text colour depends on
     * night mode.
     */
    private static String getDefaultCss(Context context) {
        return ".wp-caption, img {max-width:100% !important} iframe {max-width:100% !important;} img {display:" +
                "block;margin-left:auto;margin-right:auto;width: auto; height: auto!important;padding-bottom:5px;} " +
                ".wp-video-shortcode{width:100%!important;height:auto} .wp-video{max-width:100%; width:100%!important;" +
                " 100%!important;} .wp-caption{margin:0 0 15px 0} .embeded-image div{margin:0 0 15px 0} iframe { " +
                "background-color: " + "#ffffff" + " }" +
                ".inline-caption p{margin:0}.inline-caption{border:1px solid #d6d6d6;" +
                "padding:8px 10px;" +
                "font-size:.813em;" +
                "line-height:1.231em}" +
                ".inline-caption{\n" +
                "     border:1px solid #d6d6d6;\n" +
                "     padding:8px 10px;\n" +
                "     font-size:.813em;\n" +
                "     line-height:1.231em;\n" +
                "     display:table-caption;\n" +
                "     caption-side:bottom\n" +
                "}\n" +
                " .embeded-image.inline-image-right {\n" +
                "     max-width: 280px;\n" +
                "     margin-left: 20px;\n" +
                "     float: right;\n" +
                "     width: 50%;\n" +
                "}\n" +
                " .embeded-image {\n" +
                "     margin-bottom: 10px;\n" +
                "     clear: both;\n" +
                "     display: table;\n" +
                "}\n" +
                " .embeded-image.inline-image-left {\n" +
                "     width: 50%;\n" +
                "}" +
                ".inline-caption p{margin:0}.inline-caption{border:1px solid #d6d6d6;" +
                "padding:8px 10px;" +
                "font-size:.813em;" +
                "line-height:1.231em}" +
                ".inline-caption{\n" +
                "     border:1px solid #d6d6d6;\n" +
                "     padding:8px 10px;\n" +
                "     font-size:.813em;\n" +
                "     line-height:1.231em;\n" +
                "     display:table-caption;\n" +
                "     caption-side:bottom\n" +
                "}\n" +
                " .embeded-image.inline-image-right {\n" +
                "     max-width: 280px;\n" +
                "     margin-left: 20px;\n" +
                "     float: right;\n" +
                "     width: 50%;\n" +
                "}\n" +
                " .embeded-image {\n" +
                "     margin-bottom: 10px;\n" +
                "     clear: both;\n" +
                "     display: table;\n" +
                "}\n" +
                " .embeded-image.inline-image-left {\n" +
                "     width: 50%;\n" +
                "}\n" +
                "blockquote {\n" +
                "    font-size: 1.25em;\n" +
                "    padding: .35em 40px;\n" +
                "    line-height: 1.3;\n" +
                "    color: " + (AppStore.ThemePrefs.isNightMode(context) ? "#CCCCCC" : "#4a4a4a") + ";\n" +
                "    position: relative;\n" +
                "    border: none;\n" +
                "    font-weight: 900\n" +
                "}" +
                "\n" +
                "blockquote:before {\n" +
                "    padding-left: 10px;\n" +
                "    content: \"\\201C\";\n" +
                "    font-size: 80px;\n" +
                "    position: absolute;\n" +
                "    left: -10px;\n" +
                "    top: -20px;\n" +
                "    color: #7a7a7a\n" +
                "}" +
                "\n" +
                "blockquote.type-one {\n" +
                "    float: none;\n" +
                "    display: block;\n" +
                "    clear: both;\n" +
                "    margin: 10px auto;\n" +
                "    text-align: center\n" +
                "}" +
                "\n" +
                "blockquote cite {\n" +
                "    color: #777;\n" +
                "    font-size: .75em;\n" +
                "    font-weight: 300;\n" +
                "    display: block;\n" +
                "    margin-top: 5px;\n" +
                "    letter-spacing: .2px\n" +
                "}" +
                "\n" +
                "blockquote cite:before {\n" +
                "    content: \"\\2014 \\2009\";\n" +
                "}";
    }

    /**
     * Wraps a lead fragment in a complete document, closing tags included, whose CSS stretches
     * images to full width on a black, margin-free body.
     */
    public static String setLeadTag(String html) {
        // Only the exact text "padding-bottom: 56.25%;" is rewritten; in a 400-pixel-wide
        // container that padding goes from 225 to 200 pixels, and any other spacing or value is
        // left as is.
        html = html.replace("padding-bottom: 56.25%;", "padding-bottom: 50%;");

        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "<style>\n" +
                "    img {\n" +
                "        width: 100%;\n" +
                "        height: 100%;\n" +
                "        display: block;\n" +
                "        margin: auto;\n" +
                "    }\n" +
                "    body {\n" +
                "    margin: 0;\n" +
                "    background-color: black;\n" +
                "    }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<img>" +
                html +
                "</img></body>\n" +
                "</html>\n";
    }

    /**
     * With isEmbeddedHtml the iframe background follows the theme and the font switches to the
     * Lato file bundled in the app assets instead of the web font.
     */
    public static String setNightmode(Context context, boolean isEmbeddedHtml) {
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(context);

        // Night mode gives light grey on near-black, day mode black on white; both values feed the
        // article, paragraph, body, link, span and br rules.
        String textColor = isNightMode ? "#CCCCCC" : "black";
        String backgroundColor = isNightMode ? "#1e1e21" : "white";
        String fontFamily = "Lato";

        // A stored stylesheet wins; a null or empty read falls back to the built-in default.
        String css = AppUtils.readFileFromInternalStorage(context, "CSS Styles File");
        String iframeCss = "";

        if (css == null || css.equals("")) {
            css = getDefaultCss(context);
        }

        if (isEmbeddedHtml) {
            iframeCss = getIframeCss(isNightMode);
            // Appended last so this rule overrides the default sheet's white iframe background
            // under night mode.
            css = css + iframeCss;
            fontFamily = "localLato";
        }

        // Body, span and br rules use !important so theme colours beat inline styles in the
        // content, and div backgrounds are forced transparent so the body colour shows through.
        // The stored or default CSS comes last in the style block, so it wins over earlier rules
        // of equal weight.
        return "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />" +
                "<meta name=\"viewport\" content=\"initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, " +
                "user-scalable=no\">" +
                "<link href=\"https://fonts.googleapis.com/css?family=Lato\" rel=\"stylesheet\">" +
                "<style>@import url('https://fonts.googleapis.com/css?family=Lato');</style>" +
                "<style>@font-face {font-family: 'localLato';src: url('file:///android_asset/fonts/Lato.ttf');}</style>" +
                "<style> .article {" +
                "color: " + textColor + "; " +
                "background-color: " + backgroundColor + "; !important;}" +
                " p {margin-top:0; color: " + textColor + "; " +
                "background-color: " + backgroundColor + ";}" +
                " body {font-family:'" + fontFamily + "';font-weight:normal; " +
                "color: " + textColor + "; background-color: " + backgroundColor + " !important;}" +
                " a:link{color: " + textColor + ";} " +
                "span { background-color: " + backgroundColor + " !important; color: " + textColor + " !important;}" +
                "br { background-color: " + backgroundColor + " !important; color: " + textColor + " !important;}" +
                "div {color: " + textColor + " !important; background-color: transparent !important;}" +
                css + "</style></head><body>";
    }

    /**
     * Opens a relatively positioned div holding an absolutely positioned overlay that fades from
     * transparent at 20% of its height to the page background at the bottom; the outer div stays
     * open for the caller to fill and close. 30,30,33 is the RGB form of setNightmode's #1e1e21
     * background.
     */
    public static String setPartialContentFade(Context context) {
        String rgbFade = AppStore.ThemePrefs.isNightMode(context) ? "30,30,33" : "255,255,255";

        return "<div style=\"position:relative;\"><div style=\"height: 100%;bottom: 0px;width: 100%;position: absolute;display: block;background: linear-gradient(to bottom, rgba(" + rgbFade + ",0) 20%,rgba(" + rgbFade + ",1) 100%);\"></div>";
    }

    private HtmlTemplates() {
    }

    /**
     * Uses the same background colours as setNightmode's page body.
     */
    private static String getIframeCss(boolean isNightMode) {
        return "iframe { background-color: " + (isNightMode ? "#1e1e21" : "#ffffff") + " }";
    }

}
