/*
 * Builds a tab label from a menu id and optionally appends a reselection note.
 */
package lzsy.jzb.html.tchtml;

public class TabMessage {
    public static String get(int menuId, boolean isReselection) {
        String message = "";
        // Ids outside 0–4 yield an empty label; for example, get(2, true) returns "赛果开奖 WAS
        // RESELECTED! YAY!".
        switch (menuId) {
            case 0:
                message += "走势";
                break;
            case 1:
                message += "受注赛程";
                break;
            case 2:
                message += "赛果开奖";
                break;
            case 3:
                message += "联赛资料";
                break;
            case 4:
                message += "竞彩资讯";
                break;
        }

        if (isReselection) {
            message += " WAS RESELECTED! YAY!";
        }

        return message;
    }
}
