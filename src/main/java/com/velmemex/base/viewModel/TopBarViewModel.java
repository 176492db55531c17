/*
 * Drives a top bar that shows the training logo, the current class name and a drop-down for
 * switching between the user's classes. On construction it fires two network requests: one fills
 * logoImageUrl and caches logo, watermark and trial question count, the other caches the
 * institution's phone, address and name in SPUtils. initTopBar must run before the drop-down is
 * useful, since it supplies the class list, marks the current class and decides whether the arrow
 * icon shows. Picking a different class in the popup saves it locally, submits it to the server
 * and broadcasts the new class id through Messenger.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.R;
import com.velmemex.base.activity.SearchActivity;
import com.velmemex.base.adapter.PopChooseClassAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TrainingServiceRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.response.TrainingInstitutionResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.view.ListViewAdaptWidth;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TopBarViewModel extends BaseViewModel {
    public ObservableField<Boolean> showSearch = new ObservableField<>(true);
    public ObservableField<Integer> pageIndex = new ObservableField<>(0);
    public ObservableField<String> logoImageUrl = new ObservableField<>("");
    public ObservableField<String> className = new ObservableField<>("");
    public ObservableInt rightIcoVisibility = new ObservableInt(View.GONE);

    public ObservableInt layoutVisibility = new ObservableInt(View.VISIBLE);

    private List<ClassInfoBean> classInfoList;
    private ImageView imageView;
    /**
     * Application context, taken in the constructor, so the view model keeps no reference to an
     * Activity.
     */
    private Context context;
    /**
     * Index in classInfoList of the selected class; it starts at 0, is set by initTopBar and
     * changes when a different popup row is tapped.
     */
    private int oldPosition;

    /**
     * The two requests start here, so logo and institution data begin loading as soon as the view
     * model exists; their results arrive asynchronously and set fields later.
     */
    public TopBarViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
        classInfoList = new ArrayList<>();
        getLogoAndWatermark();
        getTrainingInstitution();
    }

    private void setRightIcoVisible(int visibility) {
        rightIcoVisibility.set(visibility);
    }

    /**
     * Does nothing unless there are at least two classes, matching initTopBar, which hides the
     * arrow for one class or none. When the clicked view is not a TextView, the arrow ImageView is
     * looked up inside it once and cached, then flipped to the up arrow; the popup's dismiss
     * listener turns it back down.
     */
    public View.OnClickListener rightClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (classInfoList.size() > 1) {
                if (!(v instanceof TextView)) {
                    if (imageView == null) {
                        imageView = v.findViewById(R.id.top_bar_right_ico);
                    }
                    imageView.setImageResource(R.mipmap.pull_up_arrow);
                }
                popWindow(v);
            }
        }
    };

    /**
     * Replaces the class list and selects the entry whose id equals classId. The loop does not
     * stop at a match, so if two entries share the id the later one ends up selected and saved. If
     * nothing matches, oldPosition and className keep their earlier values.
     */
    public void initTopBar(List<ClassInfoBean> classInfoList, int classId) {
        this.classInfoList = classInfoList;
        for (ClassInfoBean temp : classInfoList) {
            if (classId == temp.getClassId()) {
                oldPosition = classInfoList.indexOf(temp);
                className.set(temp.getClassName());
                UserClassInfoUtils.saveUserSelectClassInfo(temp);
            }
        }

        // Example: three classes give VISIBLE; one class gives GONE, so no arrow is offered when
        // there is nothing to switch to.
        int visibility = this.classInfoList.size() > 1 ? View.VISIBLE : View.GONE;
        setRightIcoVisible(visibility);
    }

    /**
     * A new layout and PopupWindow are built on every open, so the list always reflects the
     * current classInfoList and oldPosition. The true argument makes the window focusable, so a
     * tap outside it dismisses the window and fires the dismiss listener.
     */
    private void popWindow(View anchorView) {
        View contentView;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.choose_class_pop_window, null, true);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initListView(popupWindow, contentView);
        //设置好参数之后再show
        popupWindow.showAsDropDown(anchorView, 3, -40);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.drop_down_arrow);
                }
            }
        });

    }

    private int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The adapter highlights oldPosition before the list is shown. On a tap, only a row different
     * from oldPosition is saved and broadcast. Example: oldPosition 0, tap row 2, then class 2 is
     * saved, oldPosition becomes 2 and its id is sent. Tapping row 2 again only refreshes the name
     * and closes the popup.
     */
    private void initListView(PopupWindow popupWindow, View contentView) {
        PopChooseClassAdapter adapter = new PopChooseClassAdapter(context, classInfoList);
        ListViewAdaptWidth listView = contentView.findViewById(R.id.class_pop_window_list);
        adapter.setCurrentItem(oldPosition);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassInfoBean classInfoBean = (ClassInfoBean) adapter.getItem(position);
                if (oldPosition != position) {
                    saveSelectClassId(classInfoBean);
                    // oldPosition is updated before the message goes out, so any code reacting to
                    // the broadcast that reopens the popup sees the new selection.
                    oldPosition = position;
                    Messenger.getDefault().send(classInfoBean.getClassId(), "USER_SELECT_CLASS_INFO_CHANGED");
                }
                className.set(classInfoBean.getClassName());
                adapter.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves locally first and then submits to the server; it is protected so a subclass can change
     * how a selection is stored.
     */
    protected void saveSelectClassId(ClassInfoBean classInfoBean) {
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        saveSelectedClass(classInfoBean);
    }

    /**
     * Sends the stored user token together with the chosen class id.
     */
    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        Observable<me.goldze.mvvmhabit.http.BaseResponse<DefaultResponseInfo>> observable = RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request);
        observable.compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(this) {
                    @Override
                    public void onSuccess(DefaultResponseInfo defaultResponseInfo) {

                    }
                });
    }

    /**
     * A user who is not logged in is sent the token "-1" instead of a stored one; in both cases
     * the training id comes from BuildConfigHelper.
     */
    private void getLogoAndWatermark() {
        BaseRequest baseRequest = new BaseRequest();
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            baseRequest.setToken("-1");
        } else {
            baseRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        }

        baseRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetLogoAndWaterMark(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LogoAndWaterMarkResponse>(null) {
                    @Override
                    public void onSuccess(LogoAndWaterMarkResponse logoAndWaterMarkResponse) {
                        // logoImageUrl is observable, so a bound logo view updates when this
                        // arrives; the other values go only to local storage for later readers.
                        logoImageUrl.set(logoAndWaterMarkResponse.getTrainingLogo());
                        SharedLocalUtils.saveTrainingLogo(logoAndWaterMarkResponse.getTrainingLogo());
                        SharedLocalUtils.saveWaterMarking(logoAndWaterMarkResponse.getVideoWaterMarking());
                        SharedLocalUtils.saveTrainingQuestionCount(logoAndWaterMarkResponse.getTryQuestionCount());
                    }
                });
    }

    /**
     * Looks up the institution by the same training id as the logo request and keeps its contact
     * details under fixed SPUtils keys.
     */
    private void getTrainingInstitution() {
        TrainingServiceRequest request = new TrainingServiceRequest();
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetTrainingInstitution(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<TrainingInstitutionResponse>(null) {
                    @Override
                    public void onSuccess(TrainingInstitutionResponse trainingInstitutionResponse) {
                        SPUtils.getInstance().put("TrainingInstitutionTel", trainingInstitutionResponse.getTrainingInstitutionTel());
                        SPUtils.getInstance().put("TrainingInstitutionAddress", trainingInstitutionResponse.getTrainingInstitutionAddress());
                        SPUtils.getInstance().put("TrainingInstitutionName", trainingInstitutionResponse.getTrainingInstitutionName());
                    }
                });
    }

    /**
     * Builds the calendar page URL from the H5 base URL, the page name and the training id.
     * Example: with base B and training id 7 the result is B followed by
     * examCalendar?instId=7&fromApp=TopEdu, the title and &noNavbar=1. It opens through the
     * /base/H5 route with the URL passed as the H5Url extra.
     */
    public View.OnClickListener calendarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String param1 = "examCalendar";
            String url = String.format("%s%s?instId=%s&fromApp=TopEdu&title=%s&noNavbar=1", BuildConfigHelper.getH5BaseUrl(), param1, BuildConfigHelper.getTrainingId(), "考试日历");
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    };


    /**
     * Opens SearchActivity through the base view model's startActivity.
     */
    public View.OnClickListener searchClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(SearchActivity.class);
        }
    };
}
