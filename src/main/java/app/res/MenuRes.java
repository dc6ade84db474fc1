/*
 * Republishes the four generated R menu ids as interface constants under the same names.
 */
package app.res;

import com.garlelor.colour.R;

public interface MenuRes {

    int activity_help = R.menu.activity_help;
    int menu_share_copy = R.menu.menu_share_copy;
    int menu_language = R.menu.menu_language;
    int menu_search = R.menu.menu_search;
}
