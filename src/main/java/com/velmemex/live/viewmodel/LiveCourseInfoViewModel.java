/*
 * Holds one live course's details and loads that course's class list, feeding both a data-bound
 * item list and a banner carousel in the layout binding given to the constructor. setCourseInfo
 * publishes the course and may hide the teacher block; getLiveClassList sends a request carrying
 * the user token, the live id and the training id. On a success code it refills the lists and then
 * builds the banner adapter, its settings and its dot indicator, in that order. Views are changed
 * directly through the stored binding, so it must be the binding of the layout this model drives.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.view.CircleView;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.banner.BannerAdapter;
import com.velmemex.live.banner.BannerIndicator;
import com.velmemex.live.banner.BannerLayoutManager;
import com.velmemex.live.banner.BannerPageSnapHelper;
import com.velmemex.live.banner.BannerSetting;
import com.velmemex.live.databinding.LiveCourseLayoutBinding;
import com.velmemex.live.entity.LiveClassListEntity;
import com.velmemex.live.entity.LiveCourseEntity;
import com.velmemex.live.request.LiveClassListRequest;
import com.velmemex.live.service.LiveService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LiveCourseInfoViewModel extends BaseViewModel {
    /**
     * Observed by the layout; replaced whole on each setCourseInfo call.
     */
    public ObservableField<LiveCourseEntity> courseInfo = new ObservableField<>();
    /**
     * Item view models for the data-bound list, one per class, each created with its index in the
     * response.
     */
    public ObservableList<ItemViewModel> liveClassList = new ObservableArrayList<>();

    /**
     * Raw class entries in the same order as liveClassList; this list is what the banner adapter
     * receives.
     */
    public List<LiveClassListEntity.ClassList> classList = new ArrayList<>();

    /**
     * Every item, whatever its position, binds to the same variable and item layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.mItemLiveClassViewModel, R.layout.item_live_class);
        }
    });


    BannerAdapter adapter;
    Application application;
    private LiveCourseLayoutBinding mBinding;

    /**
     * The binding is kept so the model can hide the teacher block and wire the banner views
     * itself.
     */
    public LiveCourseInfoViewModel(@NonNull Application application, LiveCourseLayoutBinding binding) {
        super(application);
        this.mBinding = binding;
        this.application = application;
    }

    public void setCourseInfo(LiveCourseEntity liveCourseInfo) {
        courseInfo.set(liveCourseInfo);

        // liveCourseInfo and its teacher must be non-null, or this throws. The block is only ever
        // set to GONE here, never back to visible, so once hidden it stays hidden for later calls.
        if (TextUtils.isEmpty(liveCourseInfo.getTeacher().getImg()) && TextUtils.isEmpty(liveCourseInfo.getTeacher().getName())) {
            mBinding.teacherLayout.setVisibility(View.GONE);
        }
    }

    public void getLiveClassList(int liveId) {
        LiveClassListRequest request = new LiveClassListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setLiveId(liveId);
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());

        RetrofitClient.getInstance().create(LiveService.class)
                .getLiveClassList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(liveClassListEntityBaseResponse -> {
                    // Only result code 10000 counts as success; any other code leaves the lists,
                    // adapter and banner as they were.
                    if (liveClassListEntityBaseResponse.getResultCode() == 10000
                    ) {
                        // Clearing first means the adapter built below holds only this response's
                        // classes, in response order.
                        classList.clear();
                        for (int i = 0; i < liveClassListEntityBaseResponse.getInfo().getClassList().size(); i++) {
                            liveClassList.add(new ItemLiveClassViewModel(LiveCourseInfoViewModel.this, liveClassListEntityBaseResponse.getInfo().getClassList().get(i), i));
                            classList.add(liveClassListEntityBaseResponse.getInfo().getClassList().get(i));
                        }
                        // A new adapter is made on each successful load and shares the classList
                        // instance.
                        adapter = new BannerAdapter(classList, application.getBaseContext());

                        // Auto-slide is disabled with a speed of 0, so the banner moves only when
                        // the user swipes.
                        BannerSetting setting = new BannerSetting()
                                .setAutoSlideSpeed(0)
                                .setCanAutoSlide(false)
                                .setCanSlideByTouch(true)
                                .setLoop(true)
                                .setSlideTimeGap(2000);

                        mBinding.bannerView.setLayoutManager(new BannerLayoutManager());
                        mBinding.bannerView.setSnapHelper(new BannerPageSnapHelper());
                        mBinding.bannerView.setUp(setting, adapter);
                        // The dot count follows liveClassList, so there is one dot per item-list
                        // entry.
                        mBinding.bannerIndicator.setAdapter(new BannerIndicator.Adapter() {
                            @Override
                            public int getItemCount() {
                                return liveClassList.size();
                            }

                            @Override
                            public void addUnselectedView(BannerIndicator parent) {
                                // Dots are added at 18 by 6 dp, converted to pixels; unselected
                                // ones use the grey text color, and the selected one uses the
                                // theme color.
                                parent.addView(new CircleView(parent.getContext(), parent.getContext().getResources().getColor(R.color.color_text_999999)),
                                        ConvertUtils.dp2px(18),
                                        ConvertUtils.dp2px(6));
                            }

                            @Override
                            public void addSelectedView(BannerIndicator parent) {
                                parent.addView(new CircleView(parent.getContext(), parent.getContext().getResources().getColor(R.color.main_theme_color)),
                                        ConvertUtils.dp2px(18),
                                        ConvertUtils.dp2px(6));
                            }

                        });
                        // The indicator is attached only after its adapter is set, so it can read
                        // the item count.
                        mBinding.bannerView.setIndicator(mBinding.bannerIndicator);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                });

    }
}
