/*
 * Check-in points dialog on the CommBaseDialog frame, whose middle content is chosen by
 * layoutType: 1 for the rules layout, 2 for the conversion confirmation and 3 for the
 * not-enough-points notice. Any other value, including the default 0, returns null and leaves the
 * frame's content area empty. layoutType is read when the base onViewCreated calls
 * createContentView, so it must be set before the dialog is shown.
 */
package com.dradaza.bible.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;

public class CheckinPointDialog extends CommBaseDialog {
    
    public int layoutType = 0;
    
    @Override
    public View createContentView() {
        if(layoutType == 1){
            return LayoutInflater.from(getContext()).inflate(R.layout.dialog_checkin_point_rule_layout,null,false);
        }else if(layoutType == 2){
            View confirmView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_checkin_point_covert_confirm_layout,null,false);
            TextView pointTypeText = confirmView.findViewById(R.id.point_type);
            TextView pointNumText = confirmView.findViewById(R.id.point_num);
            TextView deadlineText = confirmView.findViewById(R.id.deadline);
            // The point type and deadline fields are cleared, and the count shows a fixed zero
            // followed by the unit label, such as "0 " plus that string.
            pointTypeText.setText(null);
            pointNumText.setText(0 + " " + getContext().getResources().getString(R.string.check_in_point));
            deadlineText.setText(null);
            return confirmView;
        }else if(layoutType == 3){
            View confirmView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_checkin_point_notenough_layout,null,false);
            TextView pointNumText = confirmView.findViewById(R.id.point_num);
            // The current-points template is filled with the string "0".
            pointNumText.setText(String.format(getContext().getResources().getString(R.string.check_in_point_current_points),"0"));
            return confirmView;
        }
        return null;
    }
    
    public void showDialog(FragmentManager fragmentManager){
        this.show(fragmentManager,"CheckinPointDialog");
    }
}
