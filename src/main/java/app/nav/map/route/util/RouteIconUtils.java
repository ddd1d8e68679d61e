/*
 * Turns the action label of a walking route step into a drawable id by exact text match; anything
 * unmatched, including null, gets the default direction icon.
 */
package app.nav.map.route.util;

import com.hwzh.arqjdtdh.R;

/** Icons for the walk actions of a route step. */
public class RouteIconUtils {

    public static int getWalkActionIcon(String action) {
        // Needed before the switch, because switching on a null String throws
        // NullPointerException.
        if (action == null) {
            return R.drawable.dir_default;
        }
        // Matching uses String.equals, so a label with extra spaces or other wording falls to the
        // default; stacked case labels let two wordings of one turn share a single icon.
        switch (action) {
            case "左转":
                return R.drawable.dir_left;
            case "右转":
                return R.drawable.dir_right;
            case "向左前方行驶":
            case "左前方":
                return R.drawable.dir_left_front;
            case "向右前方行驶":
            case "右前方":
                return R.drawable.dir_right_front;
            case "向左后方行驶":
            case "左后方":
                return R.drawable.dir_left_back;
            case "向右后方行驶":
            case "右后方":
                return R.drawable.dir_right_back;
            case "直行":
                return R.drawable.dir_straight;
            case "左转调头":
            case "掉头":
                return R.drawable.dir_turn_around;
            default:
                return R.drawable.dir_default;
        }
    }
}
