/*
 * Drives one cell of the daily sign-in strip on the points screen. MyPointsViewModel builds one
 * per entry of the daily sign point list and passes the cell's index as tag. The constructor
 * compares tag with today's sequence from the shared MyPointsBean and sets observable flags for
 * the image, the background and whether the score shows; initView then fills the score and day
 * labels. Tapping today's cell posts the sign request. On a 10000 result the cell switches to its
 * signed look, a dialog shows the day's points, and those points are published under
 * "submit_sign", where the parent view model adds them to its total.
 */
package com.velmemex.user.viewmodel;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.service.ApiMineService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ItemPointsSignTodayViewModel extends ItemViewModel {

    public MyPointsViewModel viewModel;
    public ObservableField<Boolean> isSignToday = new ObservableField<>(false);
    public ObservableField<Boolean> isAddScoreVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isToday = new ObservableField<>(false);
    /**
     * Image state: 0 for a day after today (the initial value), 1 for today while unsigned, 2 for
     * today once signed or for any earlier day.
     */
    public ObservableField<Integer> isCenterImage = new ObservableField<>(0);
    /**
     * Background state: 0 for a later day, 1 for today, 2 for an earlier day.
     */
    public ObservableField<Integer> isCenterBackground = new ObservableField<>(0);
    /**
     * Points per day, indexed by tag. The constructor replaces it with the bean's list, so tag
     * must be a valid index into that list.
     */
    private List<Integer> dailyScore = new ArrayList<>();
    public ObservableField<String> addScore = new ObservableField<>("");
    public ObservableField<String> bottomDaily = new ObservableField<>("");
    public MyPointsBean myPointsBean;
    /**
     * Zero-based position of this cell in the strip, compared with getTodaySeq().
     */
    public int tag;
    public Dialog dialog;
    /**
     * Set while today's sign request is out or after it succeeded; a failed request clears it, so
     * the sign-in can be tried again.
     */
    public boolean clickSign = false;
    public BindingCommand showSignToday = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only today's cell submits; taps on other cells do nothing.
            if (!clickSign && tag == myPointsBean.getDailySign().getTodaySeq()) {
                clickSign = true;
                submitSign();
            }
        }
    });

    public ItemPointsSignTodayViewModel(MyPointsViewModel viewModel,MyPointsBean myPointsBean,int tag) {
        super(viewModel);
        this.viewModel = viewModel;
        this.myPointsBean = myPointsBean;
        this.tag = tag;
        dailyScore = myPointsBean.getDailySign().getPoint();
        if (this.tag == myPointsBean.getDailySign().getTodaySeq()) {
            isToday.set(true);
        }
        // Worked example with todaySeq 3: tag 3 unsigned gets image 1 with the score shown, and
        // tag 3 signed gets image 2 with the score hidden. Tag 1 gets image 2 and background 2.
        // Tag 5 matches neither branch, so it keeps image 0, background 0, a visible score and
        // isSignToday false.
        if (myPointsBean.getDailySign().getTodaySeq() == this.tag) {
            if (!myPointsBean.getDailySign().isTodaySigned()) {
                isCenterImage.set(1);
                isAddScoreVisible.set(true);
                isSignToday.set(true);
            } else {
                isAddScoreVisible.set(false);
                isSignToday.set(false);
                isCenterImage.set(2);
            }
            isCenterBackground.set(1);
        } else if (myPointsBean.getDailySign().getTodaySeq() > this.tag) {
            isCenterImage.set(2);
            isAddScoreVisible.set(false);
            isCenterBackground.set(2);
            isSignToday.set(false);
        }

        if (myPointsBean.getDailySign().getTodaySeq() == this.tag) {
            isCenterBackground.set(1);
        } else if (myPointsBean.getDailySign().getTodaySeq() > this.tag) {
            ///已完成
            isCenterBackground.set(2);
        }

        // Runs after dailyScore is assigned, because initView reads dailyScore.get(tag).
        initView();
    }

    private void submitSign() {
        // The request carries only the token and the current training id, with no tag or day
        // index.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setToken(UserInfoUtils.getToken());
        baseRequest.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).submitSign(baseRequest).compose(RxUtils.schedulersTransformer()).subscribe(
                signResponse -> {
                    // Only a result code of 10000 changes the cell. Any other code clears
                    // clickSign silently so the user can tap again.
                    if(signResponse.getResultCode() == 10000){
                        isAddScoreVisible.set(false);
                        isCenterImage.set(2);
                        isSignToday.set(false);
                        customDialog();
                        // MyPointsViewModel listens on "submit_sign" and adds this Integer to
                        // myPoints, so the total changes without a refetch.
                        Messenger.getDefault().send(dailyScore.get(tag), "submit_sign");
                    } else {
                        clickSign = false;
                    }
                }, throwable -> {
                    // On an error the tap is enabled again and the no-internet toast is shown.
                    clickSign = false;
                    ToastUtils.showShort(viewModel.getApplication().getResources().getString(R.string.down_no_internet));
                }
        );
    }

    private void customDialog() {
        // The dialog is attached to the activity currently on top, as reported by AppManager.
        dialog = new Dialog(AppManager.getAppManager().currentActivity(), R.style.MineDialog);
        View dialogView = View.inflate(viewModel.getApplication().getBaseContext(), R.layout.points_sign_dialog, null);
        ImageView imageView = dialogView.findViewById(R.id.iv_close);
        TextView gainScore = dialogView.findViewById(R.id.gain_score);
        // The gain_score format string receives the day's points as text, e.g. "15" when
        // dailyScore holds 15 at this tag.
        gainScore.setText(String.format(viewModel.getApplication().getResources().getString(R.string.gain_score), dailyScore.get(tag).toString()));
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void initView() {
        // Example: with a point list [5, 10, 15] and tag 2, the label reads "+15".
        addScore.set("+" + dailyScore.get(tag));
        // Tags 0 to 6 pick the first_day to seventh_day strings; any other tag leaves bottomDaily
        // at its empty initial value.
        switch (tag) {
            case 0:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.first_day));
                break;
            case 1:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.second_day));
                break;
            case 2:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.third_day));
                break;
            case 3:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.fourth_day));
                break;
            case 4:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.fifth_day));
                break;
            case 5:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.sixth_day));
                break;
            case 6:
                bottomDaily.set(viewModel.getApplication().getResources().getString(R.string.seventh_day));
                break;
        }
    }

}
