/*
 * Shows a smiley rating dialog and routes the user by the chosen level: ratings 1 to 4 open a
 * feedback dialog, and 5 opens the app's Play Store page. Both rating listeners write the same
 * mRating field, which the submit click reads. The layout and view ids are looked up by name
 * through AppUtils rather than from R constants.
 */
package com.smart.cast.chromecastapp.pellavik.log;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class RateStarDialog extends BaseDialog implements View.OnClickListener,
        SmileRating.OnSmileySelectionListener, SmileRating.OnRatingSelectedListener {

    private final Activity mActivity;
    private FeedbackDialog mFeedbackDialog;

    private Button btnDialogRateCancel;
    private Button btnDialogRateSubmit;
    private SmileRating mSmileRating;
    /**
     * Defaults to 5, so submitting without touching the rating goes straight to the store.
     */
    private int mRating = 5;

    public RateStarDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    protected void initView() {
        // The no-title feature must be requested before setContentView adds content, and findViews
        // must come after it because the views exist only once the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(AppUtils.getIdLayout(mActivity, "dialog_rate_atv"));
        findViews();
    }

    @Override
    protected void initData() {

    }

    private void findViews() {
        btnDialogRateCancel = findViewById(AppUtils.findViewId(mActivity, "btn_dialog_rate_cancel"));
        btnDialogRateSubmit = findViewById(AppUtils.findViewId(mActivity, "btn_dialog_rate_submit"));

        btnDialogRateCancel.setOnClickListener(this);
        btnDialogRateSubmit.setOnClickListener(this);

        mSmileRating = findViewById(AppUtils.findViewId(mActivity, "smile_rating"));
        mSmileRating.setOnSmileySelectionListener(this);
        mSmileRating.setOnRatingSelectedListener(this);
        mSmileRating.setShowLine(false);
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogRateCancel) {
            dismiss();
        } else if (v == btnDialogRateSubmit) {
            // A value outside 1 to 5 matches no case, so nothing opens and the dialog stays up.
            switch (mRating) {
                case 1:
                case 2:
                case 3:
                case 4:
                    mFeedbackDialog = new FeedbackDialog(mActivity);
                    mFeedbackDialog.show();
                    dismiss();
                    break;
                case 5:
                    // Opens the store page for this app's own package name.
                    AppUtils.goToGooglePlay(mActivity, mActivity.getPackageName());
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Builds a new dialog on each call.
     */
    public static void showDialog(Activity activity) {
        RateStarDialog rateStarDialog = new RateStarDialog(activity);
        rateStarDialog.show();
    }

    @Override
    public void onSmileySelected(int smiley, boolean reselected) {
        // Both listeners write mRating, so whichever fires last sets the value that submit uses.
        mRating = smiley;
    }

    @Override
    public void onRatingSelected(int level, boolean reselected) {
        mRating = level;
    }

}
