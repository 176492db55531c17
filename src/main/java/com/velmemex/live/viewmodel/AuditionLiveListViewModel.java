/*
 * Backs a screen with two paged lists, audition lives and live reviews, each fetched from
 * LiveService and shown through its own item binding. getData turns each audition entry into an
 * ItemAuditionLiveListViewModel row, while requestLiveReviewList stores review objects directly.
 * Both loaders share pageNum, canLoadMore and noDataVisibility, so only one list should be paged
 * at a time. Neither loader raises pageNum; on failure each steps it back by one, which assumes
 * the caller has raised it before asking for a further page. Tapping a review opens the course
 * player if it was bought, and the local video player otherwise.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.AuditionLiveEntity;
import com.velmemex.live.request.AuditionLiveRequest;
import com.velmemex.live.request.LiveReviewListRequest;
import com.velmemex.live.response.AuditionLiveListResponse;
import com.velmemex.live.response.LiveReviewListResponse;
import com.velmemex.live.service.LiveService;
import com.velmemex.study.activity.LocalPlayActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuditionLiveListViewModel extends BaseViewModel {

    /**
     * Page number put into the next request; getData resets it to 1 when isReset is true.
     */
    public int pageNum = 1;
    /**
     * The type of the last getData call; an answer for another type is dropped.
     */
    private int requestedType;

    /**
     * Set from the server's hasNextPage on each success; while false, getData returns without
     * sending until a reset sets it back to true.
     */
    public ObservableBoolean canLoadMore = new ObservableBoolean(true);
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(BR.auditionItemViewModel,R.layout.live_item_audition_live_list);

    public AuditionLiveListViewModel(Application application) {
        super(application);

    }

    /**
     * With isReset the request goes out for page 1 and the answer replaces items; without it the
     * answer is appended. For example, getData(2, true) sends page 1, size 20 and type 2, even if
     * the previous list had reached its last page.
     */
    public void getData(int type,boolean isReset) {
        if (isReset) {
            canLoadMore.set(true);
            pageNum = 1;
        }

        // Checked after the reset step, so a reset always sends a request, while a load-more past
        // the last page does nothing.
        if (!canLoadMore.get()) {
            return;
        }
        AuditionLiveRequest auditionLiveRequest = new AuditionLiveRequest();
        auditionLiveRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        auditionLiveRequest.setPageSize(20);
        auditionLiveRequest.setPageNum(pageNum);
        // Logged-out users are sent with the token "-1"; logged-in users send their stored token.
        if(!SPUtils.getInstance().getBoolean("IS_LOGIN", false)){
            auditionLiveRequest.setToken("-1");
        }else {
            auditionLiveRequest.setToken(UserInfoUtils.getToken());
        }
        auditionLiveRequest.setType(type);
        // Recorded before sending, so a reply can compare its own type with the newest request.
        requestedType = type;
        if(SPUtils.getInstance().getBoolean("IS_LOGIN", false)){
            auditionLiveRequest.setToken(UserInfoUtils.getToken());
        }

        RetrofitClient.getInstance().create(LiveService.class)
                .getAuditionLiveList(auditionLiveRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<AuditionLiveListResponse>(this) {
                    @Override
                    public void onSuccess(AuditionLiveListResponse model) {
                        // Example: getData(1, true) followed by getData(2, true) before the first
                        // reply; the reply for type 1 finds requestedType 2 and leaves items
                        // untouched.
                        if (type != requestedType) {
                            return;
                        }
                        canLoadMore.set(model.isHasNextPage());
                        // The old rows are cleared only when the new page arrives, so they stay
                        // visible while the request is running.
                        if (isReset) {
                            items.clear();
                        }
                        for (AuditionLiveEntity auditionLiveEntity : model.getAuditionLiveList()) {
                            ItemAuditionLiveListViewModel item = new ItemAuditionLiveListViewModel(AuditionLiveListViewModel.this,auditionLiveEntity);
                            items.add(item);
                        }
                        // Based on the whole list after the merge, so an empty later page does not
                        // bring up the no-data view while earlier rows remain.
                        noDataVisibility.set(items.size() <= 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed page is asked for again by the next load-more.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        super.onError(e);
                    }
                });

    }

    //直播回放样式用到的相关bing操作

    OnLiveReviewItemClickListener onLiveReviewItemClickListener = new OnLiveReviewItemClickListener() {
        @Override
        public void onItemClick(LiveReviewListResponse.LiveReview liveReview) {
            KLog.e("点击了:" + liveReview.getSectionName());
            Bundle bundle = new Bundle();
            // A bought review opens the course play page, starting at page index 1, through a
            // container activity. Any other review plays its path in LocalPlayActivity, with class
            // id 0 and the live-review flag set.
            if (liveReview.isBuy()) {
                bundle.putInt("KEY_CHAPTER_ID", liveReview.getChapterId());
                bundle.putInt("KEY_COURSE_ID", liveReview.getCourseId());
                bundle.putInt("KEY_SECTION_ID", liveReview.getSectionId());
                bundle.putInt("KEY_COURSE_PAGE_INDEX", 1);
                bundle.putBoolean(KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW, true);
                // The router resolves this path to an object; only its canonical class name is
                // used, because startContainerActivity takes a class name.
                String packageName = ARouter.getInstance().build("/CourseFragment/Course/Play").navigation().getClass().getCanonicalName();
                startContainerActivity(packageName, bundle);
            }else{
                bundle.putString(KEY_PLAY_LOCAL_VIDEO_PATH,liveReview.getPath());
                bundle.putString(KEY_PLAY_LOCAL_VIDEO_TITLE,liveReview.getSectionName());
                bundle.putInt(KEY_PLAY_LOCAL_VIDEO_SECTIONID,liveReview.getSectionId());
                bundle.putInt(KEY_PLAY_LOCAL_VIDEO_CLASSID,0);
                bundle.putInt(KEY_PLAY_LOCAL_VIDEO_COURSEID,liveReview.getCourseId());
                bundle.putBoolean(KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW, true);
                startActivity(LocalPlayActivity.class,bundle);
            }
        }
    };

    public ObservableList<LiveReviewListResponse.LiveReview> liveReviews = new ObservableArrayList<>();
    /**
     * Every review row receives the same click listener as the extra binding variable BR.listener.
     */
    public ItemBinding<LiveReviewListResponse.LiveReview> liveReviewItemBinding = ItemBinding.<LiveReviewListResponse.LiveReview>of(BR.liveReview, R.layout.live_review_item_audition_live_list)
            .bindExtra(BR.listener,onLiveReviewItemClickListener);

    /**
     * Shared by both lists: whichever loader finished last decides whether the no-data view shows.
     */
    public ObservableBoolean noDataVisibility = new ObservableBoolean(false);
    /**
     * This shares pageNum and canLoadMore with getData; a first page replaces liveReviews, later
     * pages append.
     */
    public void requestLiveReviewList(){
        LiveReviewListRequest liveReviewListRequest = new LiveReviewListRequest();
        liveReviewListRequest.setPageSize(20);
        liveReviewListRequest.setPageNum(pageNum);
        liveReviewListRequest.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        // Logged-out users send the token "-1" with class 0; logged-in users send their token and
        // the class they selected.
        if(!SPUtils.getInstance().getBoolean("IS_LOGIN", false)){
            liveReviewListRequest.setToken("-1");
            liveReviewListRequest.setClassId(0);
        }else {
            liveReviewListRequest.setToken(UserInfoUtils.getToken());
            liveReviewListRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        }
        RetrofitClient.getInstance().create(LiveService.class)
                .getFZLiveReviewList(liveReviewListRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveReviewListResponse>(this) {
                    @Override
                    public void onSuccess(LiveReviewListResponse liveReviewListResponse) {
                        canLoadMore.set(liveReviewListResponse.isHasNextPage());
                        // Compares the page number that was sent, not the shared pageNum, so a
                        // change to pageNum while the request runs cannot decide whether this
                        // reply clears the list.
                        if (liveReviewListRequest.getPageNum() == 1) {
                            liveReviews.clear();
                        }
                        liveReviews.addAll(liveReviewListResponse.getDataList());
                        noDataVisibility.set(liveReviews.size() <= 0);
                        KLog.e("显示没有数据的变量:" + noDataVisibility.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed page is asked for again by the next load-more.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        super.onError(e);
                    }
                });

    }

    /**
     * Implemented by the field above and bound into each review row, so a tap in the layout
     * reaches the navigation logic here.
     */
    public interface OnLiveReviewItemClickListener{
        void onItemClick(LiveReviewListResponse.LiveReview liveReview);
    }

    //直播回放播放
    public final static String KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW = "KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW";
    /**
     * These keys name the bundle extras under which a review's path, title, section, class and
     * course are passed to LocalPlayActivity.
     */
    public final static String KEY_PLAY_LOCAL_VIDEO_PATH = "KEY_PLAY_LOCAL_VIDEO_PATH";
    public final static String KEY_PLAY_LOCAL_VIDEO_TITLE = "KEY_PLAY_LOCAL_VIDEO_TITLE";
    public final static String KEY_PLAY_LOCAL_VIDEO_SECTIONID = "KEY_PLAY_LOCAL_VIDEO_SECTIONID";
    public final static String KEY_PLAY_LOCAL_VIDEO_CLASSID = "KEY_PLAY_LOCAL_VIDEO_CLASSID";
    public final static String KEY_PLAY_LOCAL_VIDEO_COURSEID = "KEY_PLAY_LOCAL_VIDEO_COURSEID";
}
