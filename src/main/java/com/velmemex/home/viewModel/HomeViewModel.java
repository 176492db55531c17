/*
 * Home-screen view model that fetches each home section from HomeApiService and fills observable
 * lists that data binding renders through the ItemBinding fields. initUiData is the entry point:
 * it always requests banners and live courses, then chooses further requests by the app's package
 * name, and it runs again whenever the refresh token registered in the constructor is sent. Each
 * request goes through RxUtils.schedulersTransformer and BaseObserver, and onSuccess replaces its
 * target list by clearing it and adding the new rows. The category flow is chained:
 * getIndustryMenuList publishes categories and clicks the first one, which selects it, fills
 * industryContents and loads page one of recommended classes. Later change-batch taps page through
 * that list using shared paging fields. Click listeners and BindingCommands build H5 URLs from
 * BuildConfigHelper values and navigate with ARouter.
 */
package com.velmemex.home.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.ScreenUtil;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.HomeApiService;
import com.velmemex.home.R;
import com.velmemex.home.bean.CategoryMenuBean;
import com.velmemex.home.bean.FZRecommendClass;
import com.velmemex.home.bean.RecommendClass;
import com.velmemex.home.bean.RecommendTeacher;
import com.velmemex.home.fragment.HdsxAuditionFragment;
import com.velmemex.home.fragment.TeacherListFragment;
import com.velmemex.home.request.FZRecommendRequest;
import com.velmemex.home.request.FamousTeacherLiveListRequest;
import com.velmemex.home.request.GetIndustryClassListRequest;
import com.velmemex.home.request.HomeTeacherRequest;
import com.velmemex.home.request.IndexClassificationRequest;
import com.velmemex.home.request.IndexHeadLabelRequest;
import com.velmemex.home.request.IndexRollingRequest;
import com.velmemex.home.request.RecommendListByHomeTypeRequest;
import com.velmemex.home.response.AppBannerResp;
import com.velmemex.home.response.FamousTeacherLiveListResponse;
import com.velmemex.home.response.GetIndustryClassListResponse;
import com.velmemex.home.response.HomeIconResponse;
import com.velmemex.home.response.HomeTeacherResponse;
import com.velmemex.home.response.IndexClassificationResponse;
import com.velmemex.home.response.IndexHeadLabelResponse;
import com.velmemex.home.response.IndexRollingResponse;
import com.velmemex.home.response.LiveListResp;
import com.velmemex.home.response.RecommendListByHomeTypeResponse;
import com.velmemex.home.response.TopIndexMenuResp;
import com.velmemex.study.entity.HomeMenuIcons;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeViewModel extends BaseViewModel {
    //首页轮播图的图片地址集合
    public ObservableList<String> urls = new ObservableArrayList<>();
    /**
     * getBannerList points this field at the server's list itself, so it keeps the same order as
     * urls, which is built by walking that same list.
     */
    public List<AppBannerResp> banners = new ArrayList<>();

    /**
     * Filled only by getHotCourseList, with one HomeRecommendViewModel per returned class.
     */
    public ObservableList<ItemViewModel> gridHotList = new ObservableArrayList<>();
    /**
     * Filled only by getIndexMenu, with one HomeYdyIconViewModel per icon; homeIconBinding binds
     * the same item type through the homeYdyIconViewModel variable.
     */
    public ObservableList<ItemViewModel> gridIconsList = new ObservableArrayList<>();
    //recyclerView绑定对items对应的Layout布局
    public ItemBinding<ItemViewModel> gridHotListBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_ydy_hot_class);//子类的绑定
    /**
     * Uses the same recommendViewModel variable as gridHotListBinding but a different layout, so
     * either layout can render the same HomeRecommendViewModel items.
     */
    public ItemBinding<ItemViewModel> recommendYdyBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_home_ydy_recommend_class);//子类的绑定
    public ItemBinding<ItemViewModel> homeIconBinding = ItemBinding.of(BR.homeYdyIconViewModel, R.layout.item_ydy_home_menu);
    /**
     * Item binding for teacherList, which requestTeacherList fills with HomeTeacherViewModel rows.
     */
    public ItemBinding<ItemViewModel> teacherBinding = ItemBinding.of(BR.teacherViewModel, R.layout.item_bailong_home_teacher);
    public ObservableList<ItemViewModel> teacherList = new ObservableArrayList<>();

    /**
     * Row-kind tags for newRecommendList. getFZRecommendList sets one on every row through
     * multiItemType, and both newRecommendItemBinding and grid2Layout read it back to choose
     * layout and span.
     */
    private static final String ITEM_TYPE_CATEGORY = "ITEM_TYPE_CATEGORY";
    private static final String ITEM_TYPE_ITEM = "ITEM_TYPE_ITEM";
    public ObservableList<HomeMutiRecommendViewModel> newRecommendList = new ObservableArrayList<>();//推荐课程列表
    /**
     * Chooses the layout and binding variable per row: header rows bind recommendCategoryViewModel
     * with the category layout, and class rows bind recommendItemViewModel with the class layout.
     */
    public final OnItemBind<HomeMutiRecommendViewModel> newRecommendItemBinding = (itemBinding, position, item) -> {
        switch ((String) item.getItemType()) {
            case ITEM_TYPE_CATEGORY:
                itemBinding.set(BR.recommendCategoryViewModel, R.layout.item_fz_category_hot_class);
                break;
            case ITEM_TYPE_ITEM:
                itemBinding.set(BR.recommendItemViewModel, R.layout.item_fz_hot_class);
                break;
        }
    };

    /**
     * 两列网格布局，分类标题占满一行。
     */
    public LayoutManagers.LayoutManagerFactory grid2Layout = view -> {
        // Two spans per row. A header row takes both spans so it fills a line, and a class row
        // takes one so two classes sit side by side. Example: rows header X, a, b, c lay out as
        // [X], [a b], [c].
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplication(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the same list the adapter shows, so the position refers to the row being
                // laid out. The tags compared here are the same constants assigned in
                // getFZRecommendList.
                if (newRecommendList.get(position).getItemType() == ITEM_TYPE_CATEGORY) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    };

    /**
     * Set once in the constructor from the package name. isHDSX decides whether
     * getIndustryClassList sends its request at all.
     */
    public boolean isHDSX;
    public boolean isBLJY;
    /**
     * Cached package name; initUiData switches on it to choose which sections to request.
     */
    public String packageName;

    /**
     * One item binding shared by the three menu lists below. getYdyMenuList fills each of them
     * with HomeMenuItemViewModel rows.
     */
    public ItemBinding<ItemViewModel> menuYdyBinding = ItemBinding.of(BR.menuItemViewModel, R.layout.item_ydy_menu);
    public ObservableList<ItemViewModel> menuTechItems = new ObservableArrayList<>();//技术
    public ObservableList<ItemViewModel> menuEduItems = new ObservableArrayList<>();//学历
    public ObservableList<ItemViewModel> menuSkillItems = new ObservableArrayList<>();//技能
    /**
     * Overwritten for each education entry in getYdyMenuList, so after a load these two fields
     * hold the last entry's id and name. Before any load they stay 0 and empty. moreEduClick reads
     * both when building its URL.
     */
    private int industryId = 0;
    private String title = "";

    public HomeViewModel(Application application) {
        super(application);
        // Computed once here. isFZZY and isBailong, by contrast, check the package name again on
        // every call.
        isHDSX = getApplication().getPackageName().equals("com.hdsx.educationapp");
        isBLJY = getApplication().getPackageName().equals("com.bailong.educationapp");
        packageName = getApplication().getPackageName();
        // Any sender of this token reruns initUiData, which reloads every section chosen for this
        // package name. This instance is registered as the subscriber.
        Messenger.getDefault().register(this, "token_userviewmodel_refresh", new BindingAction() {
            @Override
            public void call() {
                initUiData();
            }
        });
        // The column count comes from an integer resource, so it can differ per resource
        // configuration. Field initializers run before this constructor body, so the value set
        // here replaces categoryLineCount's initial 4.
        int lineCount = application.getResources().getInteger(R.integer.category_line_count);
        KLog.e("首页:类别列表一行显示几个: " + lineCount);
        categoryLineCount.set(lineCount);
    }


    /**
     * 获得banner列表
     */
    public void getBannerList() {
        // Requests the banner list and rebuilds both banners and the image URL list from it.
        BaseRequest request = new BaseRequest();
        // The token is attached only when the IS_LOGIN preference is true; otherwise the request
        // is sent without one.
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            request.setToken(SPUtils.getInstance().getString("UserToken"));
        }
        request.setTrainingId(BuildConfigHelper.getTrainingId());

        // The scheduler transformer returns results on the main thread, so onSuccess can change
        // the observable lists that the bound views watch.
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getAppBannerList(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<List<AppBannerResp>>() {
                    @Override
                    public void onSuccess(List<AppBannerResp> appBannerResManagerRes) {
                        banners.clear();
                        // After this line banners and the response are the same list object, so a
                        // later change to either one shows in the other.
                        banners = appBannerResManagerRes;
                        // urls is cleared and then refilled with one addAll, so observers see one
                        // removal and one range insertion instead of one event per image.
                        urls.clear();
                        List<String> imgs = new ArrayList<>();
                        for (AppBannerResp item : appBannerResManagerRes) {
                            imgs.add(item.getImgUrl());
                        }
                        urls.addAll(imgs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void getIndustryMenuList() {
        // Fetches the category tree, sizes every item, publishes the categories and selects the
        // first one.
        IndexClassificationRequest request = new IndexClassificationRequest(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance()
                .create(HomeApiService.class)
                .getIndexClassification(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<IndexClassificationResponse>() {
                    @Override
                    public void onSuccess(IndexClassificationResponse indexClassificationResponse) {
                        if (indexClassificationResponse != null) {
                            categories.clear();
                            // Gives each category item a quarter of the screen width after a 9dp
                            // margin on each side. Example: on a 1080px screen, if dip2px returns
                            // 27px, the width is (1080 - 27*2) / 4 = 256 by integer division.
                            int widthScreen = (ScreenUtil.getScreenWidth(getApplication()) - DensityUtil.dip2px(getApplication(), 9) * 2) / 4;
                            for (IndexClassificationResponse.Category category : indexClassificationResponse.getClassificationList()) {
                                for (IndexClassificationResponse.Category.CategoryItem item : category.getList()) {
                                    item.setItemWidth(widthScreen);
                                }
                            }

                            // Widths are set before the categories are published, so the items
                            // already carry them when they are first bound.
                            categories.addAll(indexClassificationResponse.getClassificationList());
                            // Clicks the first category automatically, so its menu items and first
                            // page of recommended classes load without user input. An empty list
                            // leaves industryContents and recommendClasses as they were.
                            if (indexClassificationResponse.getClassificationList().size() > 0) {
                                itemIndustryClick.onItemClick(indexClassificationResponse.getClassificationList().get(0));
                            }
                        }

                    }
                });

    }


    public void getYdyMenuList() {
        // Builds the three menu groups from one response: education, technology and skill entries,
        // each wrapped with type code 3, 1 or 2.
        BaseRequest request = new BaseRequest();
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            request.setToken(SPUtils.getInstance().getString("UserToken"));
        }
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getIndustryMenuIcons(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<TopIndexMenuResp>() {
                    @Override
                    public void onSuccess(TopIndexMenuResp response) {
                        if (response != null) {
                            // All three lists are cleared before any are refilled, so a group that
                            // comes back empty leaves its menu empty.
                            menuEduItems.clear();
                            menuTechItems.clear();
                            menuSkillItems.clear();
                            for (int i = 0; i < response.getEdu().size(); i++) {
                                CategoryMenuBean categoryMenuBean = response.getEdu().get(i);
                                // Written on every pass of the loop, so only the last education
                                // entry's values remain for moreEduClick.
                                industryId = categoryMenuBean.getIndustryId();
                                title = categoryMenuBean.getName();
                                menuEduItems.add(new HomeMenuItemViewModel(HomeViewModel.this,
                                        categoryMenuBean,
                                        3));
                            }
                            // Technology entries are added only when the
                            // show_special_tech_category boolean resource is true. Otherwise
                            // menuTechItems stays empty after the clear above.
                            boolean isYnyd = getApplication().getResources().getBoolean(R.bool.show_special_tech_category);
                            Log.i("哈哈","显示分类"+isYnyd);
                            if(isYnyd) {
                                for (CategoryMenuBean categoryMenuBean : response.getTechnology()) {
                                    Log.i("哈哈","显示分类:"+categoryMenuBean.getName());
                                    menuTechItems.add(new HomeMenuItemViewModel(HomeViewModel.this,
                                            categoryMenuBean,
                                            1));
                                }
                            }
                            for (CategoryMenuBean categoryMenuBean : response.getSkill()) {
                                menuSkillItems.add(new HomeMenuItemViewModel(HomeViewModel.this,
                                        categoryMenuBean,
                                        2));
                            }

                        }
                    }
                });
    }


    //直播课程列表
    public ObservableList<ItemViewModel> bookLiveCourseItems = new ObservableArrayList<>();

    public void getLiveCourseList() {
        // Delegates to getFamousTeacherLiveList, which fills todayLiveCourseItems;
        // bookLiveCourseItems is not written by that path.
        getFamousTeacherLiveList();
    }

    /**
     * 热销榜单列表
     */
    public void getRecommendList() {
        // Wraps each returned class in a HomeRecommendViewModel and replaces recommendList with
        // them. A null response leaves the old rows in place.
        BaseRequest request = new BaseRequest();
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            request.setToken(UserInfoUtils.getToken());
        }
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getIndexRecommend(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<List<RecommendClass>>() {
                    @Override
                    public void onSuccess(List<RecommendClass> recommendClassResp) {
                        if (recommendClassResp != null) {
                            recommendList.clear();
                            // The rows are collected in a local list and added with one addAll, so
                            // the list notifies a single range insertion.
                            List<HomeRecommendViewModel> homeRecommendViewModelList = new ArrayList<>();

                            KLog.e("热卖课程列表的大小是:" + recommendClassResp.size());
                            for (RecommendClass rc : recommendClassResp) {
                                HomeRecommendViewModel homeRecommendViewModel = new HomeRecommendViewModel(HomeViewModel.this, rc);
                                homeRecommendViewModelList.add(homeRecommendViewModel);
                            }
                            recommendList.addAll(homeRecommendViewModelList);
                        }
                    }
                });
    }

    /**
     * 按分类分组的推荐课程列表
     */
    public void getFZRecommendList() {
        // Flattens the grouped response into one list: for each category, one header row followed
        // by its class rows, in server order. Example: category X with classes a and b, then
        // category Y with c, gives [X, a, b, Y, c], and grid2Layout lays this out as [X], [a b],
        // [Y], [c].
        FZRecommendRequest request = new FZRecommendRequest();
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            request.setToken(UserInfoUtils.getToken());
        }
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getFZIndexRecommend(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<FZRecommendClass>() {
                    @Override
                    public void onSuccess(FZRecommendClass fzRecommendClassResp) {
                        if (fzRecommendClassResp != null) {
                            System.out.println("Devon:青禾学堂推荐列表返回:" + fzRecommendClassResp.getDataList());
                            KLog.e("Devon:青禾学堂推荐列表返回:" + fzRecommendClassResp.getDataList());
                            // Cleared before rebuilding. Each add below notifies on its own, so
                            // the list grows row by row while the loop runs.
                            newRecommendList.clear();
                            //先获取所有分类
                            for (FZRecommendClass.FZCategory fzCategory : fzRecommendClassResp.getDataList()) {
                                // The header row passes null for the class but still carries the
                                // category's name, category id and industry id.
                                HomeMutiRecommendViewModel categoryModel = new HomeMutiRecommendViewModel(HomeViewModel.this, null, fzCategory.getCategoryName(), fzCategory.getCategoryId(), fzCategory.getIndustryId());
                                categoryModel.multiItemType(ITEM_TYPE_CATEGORY);
                                newRecommendList.add(categoryModel);
                                //再循环每个分类下的单个课程
                                for (FZRecommendClass.FZCategory.FZClass fzClass : fzCategory.getClassList()) {
                                    HomeMutiRecommendViewModel viewModel = new HomeMutiRecommendViewModel(HomeViewModel.this, fzClass, fzCategory.getCategoryName(), fzCategory.getCategoryId(), fzCategory.getIndustryId());
                                    viewModel.multiItemType(ITEM_TYPE_ITEM);
                                    newRecommendList.add(viewModel);
                                }
                            }
                            KLog.e("Devon:推荐列表大小:" + newRecommendList.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e("Devon:获取青禾学堂推荐列表失败");
                    }
                });
    }

    /**
     * 初始化首页数据
     */
    public void initUiData() {
        // Banners and live courses are requested for every package name. The switch then adds the
        // sections specific to each app. All these requests run at the same time and each writes
        // its own list, so the order in which they finish does not matter.
        getBannerList();
        getLiveCourseList();
        //根据不同的应用包名显示不同的首页内容
        switch (packageName) {
            case "com.bailong.educationapp":
                getRecommendList();
                getIndexHeadLabel();
                getIndexRolling();
                // This also triggers a recommended-class request, because the first category is
                // clicked when the response arrives.
                getIndustryMenuList();
                requestTeacherList();//老师名师
                break;
            default:
                getRecommendList();
                getIndexHeadLabel();
                getIndexRolling();
                // Returns at once unless isHDSX, so in this default branch it sends a request only
                // for that one package name.
                getIndustryClassList();
                getIndustryMenuList();
                break;
            case "com.ydy.educationapp":
                getHotCourseList();
                getRecommendList();
                requestTeacherList();//老师名师
                getIndexMenu();
                getYdyMenuList();
                break;
            case "com.fzzy.educationapp":
                getFZRecommendList();
                getIndustryMenuList();
                break;
        }
    }


    public boolean isFZZY() {
        // Reads the package name on each call instead of using a cached flag.
        return getApplication().getPackageName().equals("com.fzzy.educationapp");
    }

    public boolean isBailong() {
        return getApplication().getPackageName().equals("com.bailong.educationapp");
    }


    public LineManagers.LineManagerFactory getLineManager() {
        // One package name gets horizontal dividers of size 0; every other app gets LineManagers'
        // default horizontal divider.
        if (isFZZY()) {
            return LineManagers.horizontal(0);
        } else {
            return LineManagers.horizontal();
        }
    }

    /**
     * Filled by getFamousTeacherLiveList; liveCourseBinding renders each
     * HomeLiveCourseItemViewModel in it.
     */
    public ObservableList<ItemViewModel> todayLiveCourseItems = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> liveCourseBinding = ItemBinding.of(BR.liveCourseModel, R.layout.item_live_course);

    /**
     * Filled by getRecommendList and rendered through recommendBinding.
     */
    public ObservableList<ItemViewModel> recommendList = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> recommendBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_hot_class);

    //思享之光列表
    public ObservableList<ItemViewModel> hdsxSxzg = new ObservableArrayList<>();
    /**
     * Same variable and layout as recommendBinding; the list is filled by getIndustryClassList.
     */
    public ItemBinding<ItemViewModel> hdsxSxzgBinding = ItemBinding.of(BR.recommendViewModel, R.layout.item_hot_class);

    public void saveSelectedClass(ClassInfoBean bean) {
        // Saves the chosen class locally, then reports it to the server. On success it hides the
        // loading dialog and sends RETURN_TO_MEMBER_STUDY with no payload.
        showLoadingDialog();
        // The local save happens before the server call and does not depend on its result.
        UserClassInfoUtils.saveUserSelectClassInfo(bean);

        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        // The token is read straight from preferences, with no IS_LOGIN check like the one the
        // fetch methods use.
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        submitUserSelectClassRequest.setClassId(bean.getClassId());
        submitUserSelectClassRequest.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(submitUserSelectClassRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(null) {
                    @Override
                    public void onSuccess(DefaultResponseInfo defaultResponeInfo) {
                        dismissLoadingDialog();
                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");//回到主界面，学习tab
                    }
                });

    }


    /**
     * Set through setViewHeight. It must be set before a getHotCourseList response arrives,
     * because onSuccess calls it directly.
     */
    public RecyclerViewHeight recyclerViewHeight;

    /**
     * Receives a count, not a pixel height: the only call shown passes the number of hot classes
     * returned.
     */
    public interface RecyclerViewHeight {
        //传递数据
        void heightListener(int datas);
    }

    public void setViewHeight(RecyclerViewHeight recyclerViewHeight) {
        this.recyclerViewHeight = recyclerViewHeight;
    }


    /**
     * 热销榜单列表
     */
    public void getHotCourseList() {
        // Replaces gridHotList with one HomeRecommendViewModel per returned class, after first
        // reporting the count to recyclerViewHeight.
        BaseRequest request = new BaseRequest();
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            request.setToken(UserInfoUtils.getToken());
        }
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getHotCourseList(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<List<RecommendClass>>() {
                    @Override
                    public void onSuccess(List<RecommendClass> recommendClassResp) {
                        if (recommendClassResp != null) {
                            // The listener gets the count before gridHotList is cleared and
                            // refilled.
                            recyclerViewHeight.heightListener(recommendClassResp.size());
                            gridHotList.clear();
                            for (RecommendClass rc : recommendClassResp) {
                                HomeRecommendViewModel homeRecommendViewModel = new HomeRecommendViewModel(HomeViewModel.this, rc);
                                // Added one at a time, so each class produces its own insertion
                                // event.
                                gridHotList.add(homeRecommendViewModel);
                            }

                        }
                    }
                });
    }

    /**
     * 两列网格布局。
     */
    public LayoutManagers.LayoutManagerFactory hotClassGridLayout = view -> {
        // Two-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplication(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return gridLayoutManager;
    };

    private final IndexHeadLabelResponse.IndexHeadLabel.OnItemClickListener itemIndexHeadLabelClick = label -> {
        // Any label named 精选, including the one getIndexHeadLabel inserts, does nothing. Any other
        // label opens the category page in the H5 screen using its own industry and category ids.
        KLog.e("Devon:点击了顶部的标签:" + label.getName());
        if (label.getName().equals("精选")) {
            return;
        }
        // The placeholders are filled in order: base URL, training id, fromApp, bigId (fixed at
        // 1), the label's industry id, its name as the title, and its category id.
        String url = String.format("%s?instId=%s&fromApp=%s&bigId=%s&industryId=%s&title=%s&noNavbar=1&categoryId=%s&notShowLeft=1",
                BuildConfigHelper.getClassWithCategory(),
                BuildConfigHelper.getTrainingId(),
                BuildConfigHelper.getFromApp(),
                1,
                label.getIndustryId(),
                label.getName(),
                label.getCategoryId()
        );
        ARouter.getInstance().build("/base/H5").withString("H5Url", url).withInt("H5Extra", 0).navigation();
    };

    private final RecommendListByHomeTypeResponse.RecClass.OnItemClickListener itemRecClassClick = new RecommendListByHomeTypeResponse.RecClass.OnItemClickListener() {
        @Override
        public void onItemClick(RecommendListByHomeTypeResponse.RecClass recClass) {
            // A bought class is made the selected class through saveSelectedClass, which reports
            // it to the server and returns to the study tab. Any other class opens the class intro
            // route with its id, its name and a detail-page URL.
            if (recClass.isBuy()) {
                ClassInfoBean bean = new ClassInfoBean();
                bean.setClassId(recClass.getClassId());
                bean.setClassName(recClass.getClassName());
                saveSelectedClass(bean);
            } else {

                String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s",
                        BuildConfigHelper.getClassDetailUrl(),
                        recClass.getClassId(),
                        BuildConfigHelper.getTrainingId(),
                        BuildConfigHelper.getFromApp(),
                        recClass.getClassName());
                ARouter.getInstance().build("/base/ClassIntro")
                        .withInt("classId", recClass.getClassId())
                        .withString("className", recClass.getClassName())
                        .withString("H5Url", url)
                        .navigation();
            }
        }
    };

    private final IndexClassificationResponse.Category.OnItemClickListener itemIndustryClick = new IndexClassificationResponse.Category.OnItemClickListener() {
        @Override
        public void onItemClick(IndexClassificationResponse.Category item) {
            // A tap on a category whose type matches an already selected category does nothing, so
            // repeated taps do not reload anything. Otherwise every category is compared by type:
            // matches are selected, add their items and request page one, and the rest are
            // deselected.
            KLog.e("Devon点击了:" + item.getName());
            //先校验是否是同一个父级类型，且子类型是否选中，选中的话,则点击无效
            for (IndexClassificationResponse.Category category : categories) {
                if (category.getType() == item.getType()) {
                    if (category.isSelected()) {
                        KLog.e("和上一次点击的类别相同,不执行逻辑");
                        return;
                    }
                }
            }
            // Cleared only after the early-return check, so a repeated tap keeps the current
            // items.
            industryContents.clear();
            //再查找对应是哪一个类型，选中
            for (IndexClassificationResponse.Category category : categories) {
                if (category.getType() == item.getType()) {
                    category.setSelected(true);
                    industryContents.addAll(category.getList());
                    //获取第一次的课程种类列表
                    getRecommendListByHomeType(false, true, category.getType());
                } else {
                    category.setSelected(false);
                }
            }
        }
    };

    private final IndexClassificationResponse.Category.CategoryItem.OnItemClickListener itemCategoryClick = new IndexClassificationResponse.Category.CategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(IndexClassificationResponse.Category.CategoryItem item) {
            // Items with a non-zero industry id open the category list page. Items whose industry
            // id is 0 open the page from the item_college_jump_url resource, with the item's class
            // id as the H5 extra.
            KLog.e("Devon点击了:" + item.getName());
            String url = "";
            int extraType = 0;
            if (item.getIndustryId() != 0) {
                String instId = "" + BuildConfigHelper.getTrainingId();
                //根据选中的类别获取id
                int bigId = 0;
                // bigId comes from the first selected category's type; it stays 0 when no category
                // is selected.
                for (IndexClassificationResponse.Category category : categories) {
                    if (category.isSelected()) {
                        bigId = category.getType();
                        break;
                    }
                }
                url = String.format("%s?instId=%s&fromApp=%s&bigId=%s&industryId=%s&title=%s&noNavbar=1&categoryId=%s",
                        BuildConfigHelper.getClassWithCategory(),
                        instId,
                        BuildConfigHelper.getFromApp(),
                        bigId,
                        item.getIndustryId(),
                        item.getName(),
                        item.getCategoryId()
                );
            } else {
                // Sent to the H5 route as H5Extra; the other branch keeps it at 0.
                extraType = item.getClassId();
                //跳转到h5，同级应用跳转
                url = String.format(getApplication().getString(R.string.item_college_jump_url),
                        BuildConfigHelper.getH5BaseUrl(),
                        item.getClassId(),
                        item.getName(),
                        BuildConfigHelper.getTrainingId(),
                        BuildConfigHelper.getFromApp());

            }
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).withInt("H5Extra", extraType).navigation();

        }
    };

    //首页分类
    public ObservableList<IndexHeadLabelResponse.IndexHeadLabel> indexHeadLabels = new ObservableArrayList<>();
    /**
     * bindExtra gives every label row itemIndexHeadLabelClick as its listener. Field initializers
     * run in text order, so that listener field must stay declared above this one, or null would
     * be bound.
     */
    public ItemBinding<IndexHeadLabelResponse.IndexHeadLabel> itemIndexHeadLabelBinding = ItemBinding.<IndexHeadLabelResponse.IndexHeadLabel>of(BR.label, R.layout.item_home_category)
            .bindExtra(BR.listener, itemIndexHeadLabelClick);

    //首页滚动通知
    public ObservableList<IndexRollingResponse.RollingMessage> notifications = new ObservableArrayList<>();

    //分类列表
    public ObservableList<IndexClassificationResponse.Category> categories = new ObservableArrayList<>();
    /**
     * Each category row gets itemIndustryClick. That field is declared earlier, so it already
     * holds its listener when this initializer runs.
     */
    public ItemBinding<IndexClassificationResponse.Category> itemCategoryBinding = ItemBinding.<IndexClassificationResponse.Category>of(BR.category, R.layout.item_home_industry_name)
            .bindExtra(BR.itemClickListener, itemIndustryClick);

    //底部下滑列表
    public ObservableList<IndexClassificationResponse.Category.CategoryItem> industryContents = new ObservableArrayList<>();
    /**
     * Menu items below the categories, filled by itemIndustryClick from the selected category;
     * each row gets itemCategoryClick, which is declared earlier.
     */
    public ItemBinding<IndexClassificationResponse.Category.CategoryItem> menuBinding = ItemBinding.<IndexClassificationResponse.Category.CategoryItem>of(BR.categoryItem, R.layout.item_menu)
            .bindExtra(BR.listener, itemCategoryClick);
    //首页推荐课程列表
    public ObservableList<RecommendListByHomeTypeResponse.RecClass> recommendClasses = new ObservableArrayList<>();
    /**
     * Rows are replaced page by page by getRecommendListByHomeType. Each row gets
     * itemRecClassClick, which is declared earlier.
     */
    public ItemBinding<RecommendListByHomeTypeResponse.RecClass> recommendClassItemBinding = ItemBinding.<RecommendListByHomeTypeResponse.RecClass>of(BR.recommend, R.layout.item_home_recommend_class)
            .bindExtra(BR.listener, itemRecClassClick);

    /**
     * 获得首页顶部标签列表
     */
    public void getIndexHeadLabel() {
        IndexHeadLabelRequest request = new IndexHeadLabelRequest(BuildConfigHelper.getTrainingId());
        HomeApiService service = RetrofitClient.getInstance().create(HomeApiService.class);
        service.getIndexHeadLabel(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<IndexHeadLabelResponse>() {
                    @Override
                    public void onSuccess(IndexHeadLabelResponse response) {
                        // When the server returns at least one label, a local 精选 label is inserted
                        // first and marked selected. An empty response stays empty, so the 精选 tab
                        // is never shown by itself.
                        if (response.getLabels().size() > 0) {
                            IndexHeadLabelResponse.IndexHeadLabel indexHeadLabel = new IndexHeadLabelResponse.IndexHeadLabel();
                            indexHeadLabel.setName("精选");
                            indexHeadLabel.setSelected(true);
                            response.getLabels().add(0, indexHeadLabel);
                        }
                        // Replaces the bound labels with the response list, including the inserted
                        // first entry.
                        indexHeadLabels.clear();
                        indexHeadLabels.addAll(response.getLabels());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 获得首页滚动通知
     */
    public void getIndexRolling() {
        IndexRollingRequest request = new IndexRollingRequest(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getIndexRolling(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<IndexRollingResponse>() {
                    @Override
                    public void onSuccess(IndexRollingResponse indexRollingResponse) {
                        // Replaces the notifications with the response's news items, in server
                        // order.
                        notifications.clear();
                        notifications.addAll(indexRollingResponse.getNews());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获得行业课程列表
     */
    public void getIndustryClassList() {
        // Sends nothing unless isHDSX. Otherwise it requests page 1, up to 4 classes, for a fixed
        // industry id, the same id that toSXZGPage puts in its URL.
        if (!isHDSX) {
            return;
        }

        GetIndustryClassListRequest request = new GetIndustryClassListRequest();
        request.setIndustryId(3472);
        request.setPageNum(1);
        request.setPageSize(4);
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setToken(UserInfoUtils.getToken());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getIndustryClassList(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<GetIndustryClassListResponse>() {
                    @Override
                    public void onSuccess(GetIndustryClassListResponse getIndustryClassListResponse) {
                        // A null class list leaves the previous hdsxSxzg rows in place.
                        if (getIndustryClassListResponse.getClassList() != null) {
                            List<HomeRecommendViewModel> list = new ArrayList<>();
                            // Cleared and refilled with one addAll, the same pattern
                            // getRecommendList uses.
                            hdsxSxzg.clear();

                            KLog.e("思享之光课程列表的大小是:" + getIndustryClassListResponse.getClassList().size());
                            for (RecommendClass rc : getIndustryClassListResponse.getClassList()) {
                                HomeRecommendViewModel homeRecommendViewModel = new HomeRecommendViewModel(HomeViewModel.this, rc);
                                list.add(homeRecommendViewModel);
                            }
                            hdsxSxzg.addAll(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getFamousTeacherLiveList() {
        // The token goes into the request without the IS_LOGIN check that the banner and menu
        // requests make.
        FamousTeacherLiveListRequest request = new FamousTeacherLiveListRequest(BuildConfigHelper.getTrainingId(), UserInfoUtils.getToken());
        HomeApiService service = RetrofitClient.getInstance().create(HomeApiService.class);
        service.getFamousTeacherLiveList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<FamousTeacherLiveListResponse>() {
                    @Override
                    public void onSuccess(FamousTeacherLiveListResponse response) {
                        // Replaces todayLiveCourseItems with one HomeLiveCourseItemViewModel per
                        // live entry, added in one batch.
                        todayLiveCourseItems.clear();
                        List<HomeLiveCourseItemViewModel> list = new ArrayList<>();
                        for (LiveListResp resp : response.getLiveList()) {
                            list.add(new HomeLiveCourseItemViewModel(HomeViewModel.this, resp));
                        }
                        todayLiveCourseItems.addAll(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void requestTeacherList() {
        // Cleared before the request is sent, so the list stays empty if the request fails. On
        // success, rows are appended one at a time from page 1, up to 10 teachers.
        teacherList.clear();
        HomeTeacherRequest request = new HomeTeacherRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setPageNum(1);
        request.setPageSize(10);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .requestRecommendTeacherLIst(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<HomeTeacherResponse>(null) {
                    @Override
                    public void onSuccess(HomeTeacherResponse response) {
                        if (response != null) {
                            for (RecommendTeacher teacher : response.getTeacherList()) {
                                KLog.e("获取到的老师名称:" + teacher.getTeacherName());
                                teacherList.add(new HomeTeacherViewModel(HomeViewModel.this, teacher));
                            }
                        }
                    }
                });
    }


    /**
     * Paging state shared by every getRecommendListByHomeType call, whether it comes from a
     * category switch or a change-batch tap.
     */
    private boolean recommendListHasNextPage = true;
    private int recommendListPageNum = 1;
    /**
     * -1 means not yet requested; 0 (the first page was the only one) hides the row with "more"
     * and "change batch", 1 shows it.
     */
    public ObservableInt firstRequestRecommendClassHasNotNextPage = new ObservableInt(-1);// -1 代表未请求  0 代表不需要隐藏更多课程  1 代表隐藏切换一下

    /**
     * Chooses the page, requests five classes of the given type, and replaces recommendClasses
     * with that page.
     */
    public void getRecommendListByHomeType(boolean isNeedLoadMore, boolean isFirstRequestRecommendClass, int typeId) {
        // A first request resets paging to page 1 and sets the hide flag back to -1. With both
        // flags false, the current page is requested again.
        if (isFirstRequestRecommendClass) {
            recommendListHasNextPage = true;
            recommendListPageNum = 1;
            firstRequestRecommendClassHasNotNextPage.set(-1);
        } else if (isNeedLoadMore) {
            // Pages wrap around. Once a reply has reported no next page, the next tap resets the
            // page to 0 and the increment below makes it 1. Example with three pages: 1, 2, 3,
            // then 1, 2, and so on.
            if (!recommendListHasNextPage) {
                recommendListHasNextPage = true;
                recommendListPageNum = 0;
            }
            recommendListPageNum++;
        }
        RecommendListByHomeTypeRequest request = new RecommendListByHomeTypeRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(BuildConfigHelper.getTrainingId());
        request.setTypeId(typeId);
        request.setPageSize(5);
        request.setPageNum(recommendListPageNum);
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getRecommendListByHomeType(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<RecommendListByHomeTypeResponse>() {
                    @Override
                    public void onSuccess(RecommendListByHomeTypeResponse response) {
                        // Only the first reply after a reset sets this flag, to 1 when more pages
                        // exist and 0 when they do not; replies to later pages leave it unchanged.
                        if (firstRequestRecommendClassHasNotNextPage.get() == -1) {
                            firstRequestRecommendClassHasNotNextPage.set(response.isHasNextPage() ? 1 : 0);
                        }
                        recommendListHasNextPage = response.isHasNextPage();
                        // Each page replaces the previous rows instead of being appended to them.
                        recommendClasses.clear();
                        recommendClasses.addAll(response.getClassList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 查看当前选中类别的更多课程
     */
    public BindingCommand lookMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Shows a toast, then opens the more page for every selected category. Type 3 uses
            // category_third_jump_url with the H5 base URL and the category name; other types use
            // category_other_jump_url with the class-category URL and the type as text.
            ToastUtils.showShort("点击了查看更多");
            for (IndexClassificationResponse.Category category : categories) {
                if (category.isSelected()) {
                    // The arguments are passed as strings in the order the chosen resource's
                    // placeholders expect.
                    String url = category.getType() == 3
                            ? String.format(getApplication().getResources().getString(R.string.category_third_jump_url),
                            BuildConfigHelper.getH5BaseUrl(),
                            "" + BuildConfigHelper.getTrainingId(),
                            BuildConfigHelper.getFromApp(),
                            category.getName(),
                            "3",
                            "0")
                            : String.format(getApplication().getResources().getString(R.string.category_other_jump_url),
                            BuildConfigHelper.getClassWithCategory(),
                            "" + BuildConfigHelper.getTrainingId(),
                            BuildConfigHelper.getFromApp(),
                            "" + category.getType(),
                            "0");
                    ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
                }
            }
        }
    });

    /**
     * 换一批：加载当前选中类别的下一页推荐课程
     */
    public BindingCommand changeOtherCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Loads the next page for the first selected category only; when none is selected it
            // does nothing.
            for (IndexClassificationResponse.Category category : categories) {
                if (category.isSelected()) {
                    getRecommendListByHomeType(true, false, category.getType());
                    break;
                }
            }
        }
    });

    public BindingCommand toClassList = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the full category page with bigId and industryId both 0 and the title 分类.
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=0&industryId=0&title=分类&noNavbar=1",
                    BuildConfigHelper.getClassWithCategory(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    public BindingCommand toSXZGPage = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Fixed bigId 1 and the same industry id that getIndustryClassList requests.
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=1&industryId=3472&title=思享之光&noNavbar=1&categoryId=0&noShowLeft=0",
                    BuildConfigHelper.getClassWithCategory(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });


    /**
     * 四列网格布局。
     */
    public LayoutManagers.LayoutManagerFactory iconsGridLayout = view -> {
        // Four-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplication(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return gridLayoutManager;
    };

    /**
     * Called only from one initUiData case. It replaces gridIconsList with one
     * HomeYdyIconViewModel per returned icon.
     */
    private void getIndexMenu() {
        BaseRequest request = new BaseRequest();
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) {
            request.setToken(UserInfoUtils.getToken());
        }
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getIndexIcons(request)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .subscribe(new BaseObserver<HomeIconResponse>(null) {
                    @Override
                    public void onSuccess(HomeIconResponse homeIconResponse) {
                        // Cleared and then refilled row by row, so each icon triggers its own
                        // insertion event.
                        gridIconsList.clear();
                        for (HomeMenuIcons icons : homeIconResponse.getIcons()) {
                            KLog.e("icon:" + icons.getIconName());
                            gridIconsList.add(new HomeYdyIconViewModel(HomeViewModel.this, icons));
                        }
                    }
                });
    }


    public BindingCommand moreSchoolTeacherClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens TeacherListFragment in the container activity, identified by its canonical
            // class name.
            startContainerActivity(TeacherListFragment.class.getCanonicalName());
        }
    });

    public BindingCommand moreTechClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Category page with bigId 1; moreSkillClick is the same except that it uses bigId 2.
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=1&industryId=0&title=分类&noNavbar=1",
                    BuildConfigHelper.getClassWithCategory(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    public BindingCommand moreSkillClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=2&industryId=0&title=分类&noNavbar=1",
                    BuildConfigHelper.getClassWithCategory(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    public BindingCommand moreEduClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The local bigId holds a base URL: it is the first format argument of
            // category_third_jump_url, the slot lookMoreCommand fills with the H5 base URL. The
            // locals shadow the fields, so the field values are read through HomeViewModel.this.
            String bigId, title;
            int industryId;
            // For this one package name the URL uses the class-category base, the title 分类 and
            // industry 0. Every other app uses the H5 base URL with the last education entry
            // stored by getYdyMenuList.
            if (getApplication().getPackageName().equals("com.hdsx.educationapp")) {
                bigId = BuildConfigHelper.getClassWithCategory();
                title = "分类";
                industryId = 0;
            } else {
                bigId = BuildConfigHelper.getH5BaseUrl();
                title = HomeViewModel.this.title;
                industryId = HomeViewModel.this.industryId;
            }

            String url = String.format(getApplication().getResources().getString(R.string.category_third_jump_url),
                    bigId,
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp(),
                    title,
                    3,
                    industryId
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    public BindingCommand vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String url = String.format("%svipDetail?title=会员权益&instId=%s&fromApp=%s&noNavbar=1",
                    BuildConfigHelper.getH5BaseUrl(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            // Opens the member-benefits H5 page with its own H5Extra value instead of the 0 the
            // other H5 links pass.
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).withInt("H5Extra", 9999).navigation();

        }
    });

    public BindingCommand moreTodayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Live-list route with Type 1; moreLiveOrderClick opens the same route with Type 2.
            ARouter.getInstance().build("/live/LiveList").withInt("Type", 1).navigation();
        }
    });
    public BindingCommand moreLiveOrderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/LiveList").withInt("Type", 2).navigation();
        }
    });

    public BindingCommand menuLiveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // One package name opens the live review list. Every other app opens the live list
            // with Type 1, the same as moreTodayClick.
            if (isFZZY()) {
                ARouter.getInstance().build("/live/LiveReviewList").navigation();
            } else {
                ARouter.getInstance().build("/live/LiveList").withInt("Type", 1).navigation();
            }
        }
    });

    public BindingCommand menuMessageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Notification page, built from the news base URL.
            String url = String.format("%s?instId=%s&fromApp=%s&title=通知&noNavbar=1",
                    BuildConfigHelper.getH5NewsUrl(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    public BindingCommand menuMaterialClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Material library page, built from the material base URL.
            String url = String.format("%s?instId=%s&fromApp=%s&noNavbar=1&title=资料库",
                    BuildConfigHelper.getH5MaterialUrl(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    public BindingCommand menuAuditionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens HdsxAuditionFragment in the container activity.
            startContainerActivity(HdsxAuditionFragment.class.getCanonicalName());
        }
    });
    public BindingCommand menuExamClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // tryCount comes from the locally stored training question count, and industryId is
            // left empty. The URL goes to the ExamH5 route, not the plain H5 route.
            String url = String.format("%sappTestIndex?instId=%s&fromApp=%s&title=测试题库&noNavbar=1&tryCount=%s&industryId=",
                    BuildConfigHelper.getH5BaseUrl(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp(),
                    SharedLocalUtils.getTrainingQuestionCount()
            );
            ARouter.getInstance().build("/base/ExamH5").withString("H5Url", url).navigation();
        }
    });
    public BindingCommand activityRegistrationClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Navigates to the registration route without passing any extras.
            ARouter.getInstance().build("/FZ/Registration").navigation();
        }
    });
    public BindingCommand menuCourseClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same URL as toClassList: bigId and industryId both 0, title 分类.
            String url = String.format("%s?instId=%s&fromApp=%s&bigId=0&industryId=0&title=分类&noNavbar=1",
                    BuildConfigHelper.getClassWithCategory(),
                    BuildConfigHelper.getTrainingId(),
                    BuildConfigHelper.getFromApp()
            );
            ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
        }
    });

    /**
     * 名师经方点击跳转
     */
    public BindingCommand menuTeacherPrescriptionClick = new BindingCommand<>(() -> {
        KLog.e("Devon:点击更多");
        // Fixed bigId, industry id and category id build this one category page.
        String url = String.format("%s?instId=%s&fromApp=%s&bigId=1&industryId=2949&title=名师经方&noNavbar=1&categoryId=23493",
                BuildConfigHelper.getClassWithCategory(),
                BuildConfigHelper.getTrainingId(),
                BuildConfigHelper.getFromApp());
        ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
    });

    /**
     * 专长课程点击跳转
     */
    public BindingCommand menuSpecialistCourseClick = new BindingCommand<>(() -> {
        KLog.e("Devon:点击更多");
        // Fixed bigId and industry id, with no categoryId parameter.
        String url = String.format("%s?instId=%s&fromApp=%s&bigId=1&industryId=2945&title=专长课程&noNavbar=1",
                BuildConfigHelper.getClassWithCategory(),
                BuildConfigHelper.getTrainingId(),
                BuildConfigHelper.getFromApp());
        ARouter.getInstance().build("/base/H5").withString("H5Url", url).navigation();
    });

    /**
     * Starts at 4 from this initializer; the constructor then replaces it with the
     * category_line_count integer resource.
     */
    public ObservableField<Integer> categoryLineCount = new ObservableField<>(4);

}
