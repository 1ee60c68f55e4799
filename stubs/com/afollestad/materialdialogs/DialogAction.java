// Stand-in for material-dialogs' DialogAction (com.afollestad:material-dialogs): which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
