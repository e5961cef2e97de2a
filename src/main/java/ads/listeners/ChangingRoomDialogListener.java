/*
 * On click, builds a title-less dialog from the share_dialog layout, wires its checkbox, share and
 * cancel views to the matching Changing_Room listeners, and shows it. Each click makes a new
 * dialog with new listeners. The checkbox listener and the share listener get the same status
 * TextView, so the text the checkbox sets is the text that gets shared.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import rich.hiddencameradetector.app.Changing_Room;
import rich.hiddencameradetector.app.R;

public class ChangingRoomDialogListener implements View.OnClickListener {
    public final Changing_Room changingRoom;

    public ChangingRoomDialogListener(final Changing_Room changingRoom) {
        this.changingRoom = changingRoom;
    }

    @Override
    public void onClick(View v) {
        //CHANGING ROOM DIALOG
        final Dialog dialog = new Dialog(changingRoom);
        // requestWindowFeature must run before setContentView; once content is added, requesting a
        // window feature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_dialog);

        final EditText locationField = dialog.findViewById(R.id.locationField);
        CheckBox checkBox = dialog.findViewById(R.id.safeCheckBox);
        TextView statusText = dialog.findViewById(R.id.status);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView share = dialog.findViewById(R.id.share);

        // Status listener is attached before the share listener is built, so the text already
        // follows the box by the time Share can be pressed.
        checkBox.setOnCheckedChangeListener(new ChangingRoomCameraStatusListener(this, statusText));

        share.setOnClickListener(new ChangingRoomShareListener(this, locationField, checkBox, statusText));

        cancel.setOnClickListener(new ChangingRoomDismissListener(this, dialog));

        dialog.show();
    }
}
