/*
 * Maps this module's layout resources to their data-binding classes and back. A layout resource id
 * first becomes a dense local number from 1 to 168 through layoutIds. getDataBinder switches on
 * that number: it builds bindings for 1–100 itself and passes 101–150 and 151–168 to two static
 * helpers. Every branch first checks that the root view's tag equals the one string expected for
 * its layout. getLayoutId goes from tag to resource id through InnerLayoutIdLookup,
 * convertBrIdToString goes from variable id to name through InnerBrLookup, and collectDependencies
 * lists six further mappers. All tables are static and filled in static initializers before first
 * use.
 */
package com.qw.lvd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.errpbc.bvh.R;
import com.qw.lvd.databinding.ActivityClassifyBindingImpl;
import com.qw.lvd.databinding.ActivityComicBindingImpl;
import com.qw.lvd.databinding.ActivityComicDetailsBindingImpl;
import com.qw.lvd.databinding.ActivityComicListBindingImpl;
import com.qw.lvd.databinding.ActivityComicSearchBindingImpl;
import com.qw.lvd.databinding.ActivityDetailsBindingImpl;
import com.qw.lvd.databinding.ActivityDownBindingImpl;
import com.qw.lvd.databinding.ActivityFeedListBindingImpl;
import com.qw.lvd.databinding.ActivityFeedbackBindingImpl;
import com.qw.lvd.databinding.ActivityFullBindingImpl;
import com.qw.lvd.databinding.ActivityGameBindingImpl;
import com.qw.lvd.databinding.ActivityGameWebBindingImpl;
import com.qw.lvd.databinding.ActivityLiveBindingImpl;
import com.qw.lvd.databinding.ActivityLocalBindingImpl;
import com.qw.lvd.databinding.ActivityLoginBindingImpl;
import com.qw.lvd.databinding.ActivityMainBindingImpl;
import com.qw.lvd.databinding.ActivityMoreBindingImpl;
import com.qw.lvd.databinding.ActivityNoticeBindingImpl;
import com.qw.lvd.databinding.ActivityNovelBindingImpl;
import com.qw.lvd.databinding.ActivityNovelListBindingImpl;
import com.qw.lvd.databinding.ActivityPersonBindingImpl;
import com.qw.lvd.databinding.ActivityPlayerBindingImpl;
import com.qw.lvd.databinding.ActivityReadComicBindingImpl;
import com.qw.lvd.databinding.ActivityReadNovelBindingImpl;
import com.qw.lvd.databinding.ActivityRegisterBindingImpl;
import com.qw.lvd.databinding.ActivitySearchBindingImpl;
import com.qw.lvd.databinding.ActivitySearchBookBindingImpl;
import com.qw.lvd.databinding.ActivitySettingBindingImpl;
import com.qw.lvd.databinding.ActivityShareBindingImpl;
import com.qw.lvd.databinding.ActivitySplashBindingImpl;
import com.qw.lvd.databinding.ActivityTmainBindingImpl;
import com.qw.lvd.databinding.ActivityTopicDetailsBindingImpl;
import com.qw.lvd.databinding.ActivityVideoCastBindingImpl;
import com.qw.lvd.databinding.ActivityVideoCollectBindingImpl;
import com.qw.lvd.databinding.ActivityVideoRecordBindingImpl;
import com.qw.lvd.databinding.ActivityWelfareBindingImpl;
import com.qw.lvd.databinding.AdItemBindingImpl;
import com.qw.lvd.databinding.BannerHomeBindingImpl;
import com.qw.lvd.databinding.BinderLandItemBindingImpl;
import com.qw.lvd.databinding.BinderRecommendItemBindingImpl;
import com.qw.lvd.databinding.BinderVerLandItemBindingImpl;
import com.qw.lvd.databinding.BinderVerticalItemBindingImpl;
import com.qw.lvd.databinding.ChapterItemBindingImpl;
import com.qw.lvd.databinding.ChapterPopupBindingImpl;
import com.qw.lvd.databinding.ChapterPopupItemBindingImpl;
import com.qw.lvd.databinding.ClassifyAreaItemBindingImpl;
import com.qw.lvd.databinding.ClassifyContentItemBindingImpl;
import com.qw.lvd.databinding.ClassifyItemBindingImpl;
import com.qw.lvd.databinding.ClassifyLangItemBindingImpl;
import com.qw.lvd.databinding.ClassifyRankItemBindingImpl;
import com.qw.lvd.databinding.ClassifyTypeItemBindingImpl;
import com.qw.lvd.databinding.ClassifyYearItemBindingImpl;
import com.qw.lvd.databinding.ComicContentItemBindingImpl;
import com.qw.lvd.databinding.ComicItemBindingImpl;
import com.qw.lvd.databinding.CommentChildItemBindingImpl;
import com.qw.lvd.databinding.CommentDialogBindingImpl;
import com.qw.lvd.databinding.CommentFragmentBindingImpl;
import com.qw.lvd.databinding.CommentHeadItemBindingImpl;
import com.qw.lvd.databinding.CustomadItemBindingImpl;
import com.qw.lvd.databinding.DeatilsTitleItemBindingImpl;
import com.qw.lvd.databinding.DetailsCommentItemBindingImpl;
import com.qw.lvd.databinding.DetailsCommentTitleItemBindingImpl;
import com.qw.lvd.databinding.DetailsSourceItemBindingImpl;
import com.qw.lvd.databinding.DialogFeedbackBindingImpl;
import com.qw.lvd.databinding.DialogPersonBindingImpl;
import com.qw.lvd.databinding.DialogVipBindingImpl;
import com.qw.lvd.databinding.DmColorItemBindingImpl;
import com.qw.lvd.databinding.DmCommentItemBindingImpl;
import com.qw.lvd.databinding.DownPathDialogBindingImpl;
import com.qw.lvd.databinding.DownPathItemBindingImpl;
import com.qw.lvd.databinding.DownloadingItemBindingImpl;
import com.qw.lvd.databinding.FeedbackItemBindingImpl;
import com.qw.lvd.databinding.FileTxtItemBindingImpl;
import com.qw.lvd.databinding.FragmentClassifyBindingImpl;
import com.qw.lvd.databinding.FragmentComicBindingImpl;
import com.qw.lvd.databinding.FragmentCommentBindingImpl;
import com.qw.lvd.databinding.FragmentFeedbackBindingImpl;
import com.qw.lvd.databinding.FragmentFindBindingImpl;
import com.qw.lvd.databinding.FragmentGameBindingImpl;
import com.qw.lvd.databinding.FragmentHomeBindingImpl;
import com.qw.lvd.databinding.FragmentMindBindingImpl;
import com.qw.lvd.databinding.FragmentMineBindingImpl;
import com.qw.lvd.databinding.FragmentNovelBindingImpl;
import com.qw.lvd.databinding.FragmentPlayerBindingImpl;
import com.qw.lvd.databinding.FragmentRankBindingImpl;
import com.qw.lvd.databinding.FragmentRankChildBindingImpl;
import com.qw.lvd.databinding.FragmentSchedulingBindingImpl;
import com.qw.lvd.databinding.FragmentSchedulingChildBindingImpl;
import com.qw.lvd.databinding.FragmentSearchBindingImpl;
import com.qw.lvd.databinding.FragmentShareBindingImpl;
import com.qw.lvd.databinding.FragmentShortBindingImpl;
import com.qw.lvd.databinding.FragmentSponsorBindingImpl;
import com.qw.lvd.databinding.FragmentSystemBindingImpl;
import com.qw.lvd.databinding.FragmentTopicBindingImpl;
import com.qw.lvd.databinding.FragmentTypeBindingImpl;
import com.qw.lvd.databinding.GameItemBindingImpl;
import com.qw.lvd.databinding.HeadLandItemBindingImpl;
import com.qw.lvd.databinding.HomeBannerItemBindingImpl;
import com.qw.lvd.databinding.HomeFooterLikeMoreItemBindingImpl;
import com.qw.lvd.databinding.HomeHeaderBannerBindingImpl;
import com.qw.lvd.databinding.HomeLikeMoreItemBindingImpl;
import com.qw.lvd.databinding.HomeRecommendItemBindingImpl;
import com.qw.lvd.databinding.IntroductionDialogBindingImpl;
import com.qw.lvd.databinding.ItemFeedBindingImpl;
import com.qw.lvd.databinding.ItemHistoryChildBindingImpl;
import com.qw.lvd.databinding.ItemHotBindingImpl;
import com.qw.lvd.databinding.ItemHotChildBindingImpl;
import com.qw.lvd.databinding.ItemNestedCommentBindingImpl;
import com.qw.lvd.databinding.LandItemBindingImpl;
import com.qw.lvd.databinding.LikeMoreItemBindingImpl;
import com.qw.lvd.databinding.LineItemBindingImpl;
import com.qw.lvd.databinding.LiveBinderBindingImpl;
import com.qw.lvd.databinding.LiveItemBindingImpl;
import com.qw.lvd.databinding.MoreItemBindingImpl;
import com.qw.lvd.databinding.MoreLikeItemBindingImpl;
import com.qw.lvd.databinding.NgBannerItemBindingImpl;
import com.qw.lvd.databinding.NgBinderBindingImpl;
import com.qw.lvd.databinding.NgGridItemBindingImpl;
import com.qw.lvd.databinding.NgLandItemBindingImpl;
import com.qw.lvd.databinding.NoticeItemBindingImpl;
import com.qw.lvd.databinding.NovelTitleItemBindingImpl;
import com.qw.lvd.databinding.PlayCommentBinderBindingImpl;
import com.qw.lvd.databinding.PlayCommentItemBindingImpl;
import com.qw.lvd.databinding.PlayHotBinderBindingImpl;
import com.qw.lvd.databinding.PlayHotItemBindingImpl;
import com.qw.lvd.databinding.PlayLikeBinderBindingImpl;
import com.qw.lvd.databinding.PlayLikeItemBindingImpl;
import com.qw.lvd.databinding.PlaySeriesItemBindingImpl;
import com.qw.lvd.databinding.PlaySourceBinderBindingImpl;
import com.qw.lvd.databinding.PlaySourceItemBindingImpl;
import com.qw.lvd.databinding.PopupAdTipBindingImpl;
import com.qw.lvd.databinding.PopupCodeBindingImpl;
import com.qw.lvd.databinding.PopupDownloadBindingImpl;
import com.qw.lvd.databinding.PopupExitBindingImpl;
import com.qw.lvd.databinding.PopupFeedbackBindingImpl;
import com.qw.lvd.databinding.PopupNoticeBindingImpl;
import com.qw.lvd.databinding.PopupRightSeriesBindingImpl;
import com.qw.lvd.databinding.PopupRightSeriesItemBindingImpl;
import com.qw.lvd.databinding.PopupRightSourceBindingImpl;
import com.qw.lvd.databinding.PopupSendDmBindingImpl;
import com.qw.lvd.databinding.PopupSourceBindingImpl;
import com.qw.lvd.databinding.RandTagItemBindingImpl;
import com.qw.lvd.databinding.RankItemBindingImpl;
import com.qw.lvd.databinding.RankTagItemBindingImpl;
import com.qw.lvd.databinding.RecordNcItemBindingImpl;
import com.qw.lvd.databinding.RecordUserItemBindingImpl;
import com.qw.lvd.databinding.ReplyCommentDialogBindingImpl;
import com.qw.lvd.databinding.SearchContentItemBindingImpl;
import com.qw.lvd.databinding.SearchHistoryDataItemBindingImpl;
import com.qw.lvd.databinding.SearchHistoryTitleItemBindingImpl;
import com.qw.lvd.databinding.SearchHotItemBindingImpl;
import com.qw.lvd.databinding.SearchRecommendItemBindingImpl;
import com.qw.lvd.databinding.SearchTipItemBindingImpl;
import com.qw.lvd.databinding.SearchTitleItemBindingImpl;
import com.qw.lvd.databinding.SelectPathDialogBindingImpl;
import com.qw.lvd.databinding.SendDanmuDialogBindingImpl;
import com.qw.lvd.databinding.SendFullDmDialogBindingImpl;
import com.qw.lvd.databinding.SeriesItemBindingImpl;
import com.qw.lvd.databinding.StatusBarHeightBindingImpl;
import com.qw.lvd.databinding.TopicDetailsItemBindingImpl;
import com.qw.lvd.databinding.TopicItemBindingImpl;
import com.qw.lvd.databinding.UserGirdItemBindingImpl;
import com.qw.lvd.databinding.VerLandItemBindingImpl;
import com.qw.lvd.databinding.VerticalItemBindingImpl;
import com.qw.lvd.databinding.VerticalLandItemBindingImpl;
import com.qw.lvd.databinding.VerticalListItemBindingImpl;
import com.qw.lvd.databinding.VideoCollectItemBindingImpl;
import com.qw.lvd.databinding.VideoRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * support methods for LayoutBinder mappings
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Translates a layout resource id (the key) into a local number (the value) from 1 to 168.
     * SparseIntArray.get answers 0 for a key that was never put, so the numbering starts at 1, and
     * 0 stands for a layout this mapper does not know. Because the numbers are dense,
     * getDataBinder can split them into blocks of fifty with one integer division. The capacity
     * 168 matches the 168 puts below, so the array holds all of them without growing. Lookups are
     * a binary search over the sorted keys.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(168);
    static {
        // Numbers follow the order of these puts, which is sorted by layout name, and case 1 of
        // getDataBinder builds the binding for this same layout. Each number is tied to one case
        // in getDataBinder or in a helper. Inserting a layout anywhere but at the end therefore
        // shifts every later number, and all later cases and both helper ranges must shift with
        // it. Otherwise a view would be checked against another layout's tag and the call would
        // throw.
        layoutIds.put(R.layout.activity_classify, 1);
        layoutIds.put(R.layout.activity_comic, 2);
        layoutIds.put(R.layout.activity_comic_details, 3);
        layoutIds.put(R.layout.activity_comic_list, 4);
        layoutIds.put(R.layout.activity_comic_search, 5);
        layoutIds.put(R.layout.activity_details, 6);
        layoutIds.put(R.layout.activity_down, 7);
        layoutIds.put(R.layout.activity_feed_list, 8);
        layoutIds.put(R.layout.activity_feedback, 9);
        layoutIds.put(R.layout.activity_full, 10);
        layoutIds.put(R.layout.activity_game, 11);
        layoutIds.put(R.layout.activity_game_web, 12);
        layoutIds.put(R.layout.activity_live, 13);
        layoutIds.put(R.layout.activity_local, 14);
        layoutIds.put(R.layout.activity_login, 15);
        // Worked lookup: getDataBinder(component, view, R.layout.activity_main) reads 16 here,
        // passes the non-zero test and lands on case 16, which accepts only the tag
        // "layout/activity_main_0". The same string is the key that InnerLayoutIdLookup maps back
        // to R.layout.activity_main, so the two directions of lookup agree for this layout.
        layoutIds.put(R.layout.activity_main, 16);
        layoutIds.put(R.layout.activity_more, 17);
        layoutIds.put(R.layout.activity_notice, 18);
        layoutIds.put(R.layout.activity_novel, 19);
        layoutIds.put(R.layout.activity_novel_list, 20);
        layoutIds.put(R.layout.activity_person, 21);
        layoutIds.put(R.layout.activity_player, 22);
        layoutIds.put(R.layout.activity_read_comic, 23);
        layoutIds.put(R.layout.activity_read_novel, 24);
        layoutIds.put(R.layout.activity_register, 25);
        layoutIds.put(R.layout.activity_search, 26);
        layoutIds.put(R.layout.activity_search_book, 27);
        layoutIds.put(R.layout.activity_setting, 28);
        layoutIds.put(R.layout.activity_share, 29);
        layoutIds.put(R.layout.activity_splash, 30);
        layoutIds.put(R.layout.activity_tmain, 31);
        layoutIds.put(R.layout.activity_topic_details, 32);
        layoutIds.put(R.layout.activity_video_cast, 33);
        layoutIds.put(R.layout.activity_video_collect, 34);
        layoutIds.put(R.layout.activity_video_record, 35);
        layoutIds.put(R.layout.activity_welfare, 36);
        layoutIds.put(R.layout.ad_item, 37);
        layoutIds.put(R.layout.banner_home, 38);
        layoutIds.put(R.layout.binder_land_item, 39);
        layoutIds.put(R.layout.binder_recommend_item, 40);
        layoutIds.put(R.layout.binder_ver_land_item, 41);
        layoutIds.put(R.layout.binder_vertical_item, 42);
        layoutIds.put(R.layout.chapter_item, 43);
        layoutIds.put(R.layout.chapter_popup, 44);
        layoutIds.put(R.layout.chapter_popup_item, 45);
        layoutIds.put(R.layout.classify_area_item, 46);
        layoutIds.put(R.layout.classify_content_item, 47);
        layoutIds.put(R.layout.classify_item, 48);
        layoutIds.put(R.layout.classify_lang_item, 49);
        // Number 50 closes the first block of fifty and 51 opens the second, yet the inline switch
        // in getDataBinder covers both. The division that picks a helper is reached only for
        // numbers above 100, so this block edge has no effect on which code builds the binding.
        layoutIds.put(R.layout.classify_rank_item, 50);
        layoutIds.put(R.layout.classify_type_item, 51);
        layoutIds.put(R.layout.classify_year_item, 52);
        layoutIds.put(R.layout.comic_content_item, 53);
        layoutIds.put(R.layout.comic_item, 54);
        layoutIds.put(R.layout.comment_child_item, 55);
        layoutIds.put(R.layout.comment_dialog, 56);
        layoutIds.put(R.layout.comment_fragment, 57);
        layoutIds.put(R.layout.comment_head_item, 58);
        layoutIds.put(R.layout.customad_item, 59);
        layoutIds.put(R.layout.deatils_title_item, 60);
        layoutIds.put(R.layout.details_comment_item, 61);
        layoutIds.put(R.layout.details_comment_title_item, 62);
        layoutIds.put(R.layout.details_source_item, 63);
        layoutIds.put(R.layout.dialog_feedback, 64);
        layoutIds.put(R.layout.dialog_person, 65);
        layoutIds.put(R.layout.dialog_vip, 66);
        layoutIds.put(R.layout.dm_color_item, 67);
        layoutIds.put(R.layout.dm_comment_item, 68);
        layoutIds.put(R.layout.down_path_dialog, 69);
        layoutIds.put(R.layout.down_path_item, 70);
        layoutIds.put(R.layout.downloading_item, 71);
        layoutIds.put(R.layout.feedback_item, 72);
        layoutIds.put(R.layout.file_txt_item, 73);
        layoutIds.put(R.layout.fragment_classify, 74);
        layoutIds.put(R.layout.fragment_comic, 75);
        layoutIds.put(R.layout.fragment_comment, 76);
        layoutIds.put(R.layout.fragment_feedback, 77);
        layoutIds.put(R.layout.fragment_find, 78);
        layoutIds.put(R.layout.fragment_game, 79);
        // Local numbers are positions, not resource ids. fragment_home gets 80 because it is the
        // 80th name in sorted order, while its R.layout value is whatever the resource build
        // assigned, and that value only serves as the key here.
        layoutIds.put(R.layout.fragment_home, 80);
        layoutIds.put(R.layout.fragment_mind, 81);
        layoutIds.put(R.layout.fragment_mine, 82);
        layoutIds.put(R.layout.fragment_novel, 83);
        layoutIds.put(R.layout.fragment_player, 84);
        layoutIds.put(R.layout.fragment_rank, 85);
        layoutIds.put(R.layout.fragment_rank_child, 86);
        layoutIds.put(R.layout.fragment_scheduling, 87);
        layoutIds.put(R.layout.fragment_scheduling_child, 88);
        layoutIds.put(R.layout.fragment_search, 89);
        layoutIds.put(R.layout.fragment_share, 90);
        layoutIds.put(R.layout.fragment_short, 91);
        layoutIds.put(R.layout.fragment_sponsor, 92);
        layoutIds.put(R.layout.fragment_system, 93);
        layoutIds.put(R.layout.fragment_topic, 94);
        layoutIds.put(R.layout.fragment_type, 95);
        layoutIds.put(R.layout.game_item, 96);
        layoutIds.put(R.layout.head_land_item, 97);
        layoutIds.put(R.layout.home_banner_item, 98);
        layoutIds.put(R.layout.home_footer_like_more_item, 99);
        // 100 is the highest number with an inline case in getDataBinder. Moving that split point
        // would mean changing both the switch and the helper ranges, because the range arithmetic
        // after the switch assumes numbers 1–100 never reach it.
        layoutIds.put(R.layout.home_header_banner, 100);
        // First number served by a helper. getDataBinder computes (101 - 1) / 50 = 2 and calls
        // createBindingForRangeOne, whose first case is 101.
        layoutIds.put(R.layout.home_like_more_item, 101);
        layoutIds.put(R.layout.home_recommend_item, 102);
        layoutIds.put(R.layout.introduction_dialog, 103);
        layoutIds.put(R.layout.item_feed, 104);
        layoutIds.put(R.layout.item_history_child, 105);
        layoutIds.put(R.layout.item_hot, 106);
        layoutIds.put(R.layout.item_hot_child, 107);
        layoutIds.put(R.layout.item_nested_comment, 108);
        layoutIds.put(R.layout.land_item, 109);
        layoutIds.put(R.layout.like_more_item, 110);
        layoutIds.put(R.layout.line_item, 111);
        layoutIds.put(R.layout.live_binder, 112);
        layoutIds.put(R.layout.live_item, 113);
        layoutIds.put(R.layout.more_item, 114);
        layoutIds.put(R.layout.more_like_item, 115);
        layoutIds.put(R.layout.ng_banner_item, 116);
        layoutIds.put(R.layout.ng_binder, 117);
        layoutIds.put(R.layout.ng_grid_item, 118);
        layoutIds.put(R.layout.ng_land_item, 119);
        layoutIds.put(R.layout.notice_item, 120);
        layoutIds.put(R.layout.novel_title_item, 121);
        layoutIds.put(R.layout.play_comment_binder, 122);
        layoutIds.put(R.layout.play_comment_item, 123);
        layoutIds.put(R.layout.play_hot_binder, 124);
        layoutIds.put(R.layout.play_hot_item, 125);
        layoutIds.put(R.layout.play_like_binder, 126);
        layoutIds.put(R.layout.play_like_item, 127);
        layoutIds.put(R.layout.play_series_item, 128);
        layoutIds.put(R.layout.play_source_binder, 129);
        layoutIds.put(R.layout.play_source_item, 130);
        layoutIds.put(R.layout.popup_ad_tip, 131);
        layoutIds.put(R.layout.popup_code, 132);
        layoutIds.put(R.layout.popup_download, 133);
        layoutIds.put(R.layout.popup_exit, 134);
        layoutIds.put(R.layout.popup_feedback, 135);
        layoutIds.put(R.layout.popup_notice, 136);
        layoutIds.put(R.layout.popup_right_series, 137);
        layoutIds.put(R.layout.popup_right_series_item, 138);
        layoutIds.put(R.layout.popup_right_source, 139);
        layoutIds.put(R.layout.popup_send_dm, 140);
        layoutIds.put(R.layout.popup_source, 141);
        layoutIds.put(R.layout.rand_tag_item, 142);
        layoutIds.put(R.layout.rank_item, 143);
        layoutIds.put(R.layout.rank_tag_item, 144);
        layoutIds.put(R.layout.record_nc_item, 145);
        layoutIds.put(R.layout.record_user_item, 146);
        layoutIds.put(R.layout.reply_comment_dialog, 147);
        layoutIds.put(R.layout.search_content_item, 148);
        layoutIds.put(R.layout.search_history_data_item, 149);
        // Last number of the first helper's range. (150 - 1) / 50 = 149 / 50 = 2 in integer
        // division, so search_history_title_item still goes to createBindingForRangeOne, whose
        // final case is 150.
        layoutIds.put(R.layout.search_history_title_item, 150);
        // First number of the second helper's range. (151 - 1) / 50 = 150 / 50 = 3, so
        // search_hot_item is built by createBindingForRangeTwo, not by the first helper.
        layoutIds.put(R.layout.search_hot_item, 151);
        layoutIds.put(R.layout.search_recommend_item, 152);
        layoutIds.put(R.layout.search_tip_item, 153);
        layoutIds.put(R.layout.search_title_item, 154);
        layoutIds.put(R.layout.select_path_dialog, 155);
        layoutIds.put(R.layout.send_danmu_dialog, 156);
        layoutIds.put(R.layout.send_full_dm_dialog, 157);
        layoutIds.put(R.layout.series_item, 158);
        layoutIds.put(R.layout.status_bar_height, 159);
        layoutIds.put(R.layout.topic_details_item, 160);
        layoutIds.put(R.layout.topic_item, 161);
        layoutIds.put(R.layout.user_gird_item, 162);
        layoutIds.put(R.layout.ver_land_item, 163);
        layoutIds.put(R.layout.vertical_item, 164);
        layoutIds.put(R.layout.vertical_land_item, 165);
        layoutIds.put(R.layout.vertical_list_item, 166);
        layoutIds.put(R.layout.video_collect_item, 167);
        // Highest number in the table. (168 - 1) / 50 = 3, still inside createBindingForRangeTwo's
        // branch. Numbers up to 200 would also compute 3, so up to 32 more layouts fit that helper
        // if it gains cases for them. Number 201 would compute 4, match no branch in getDataBinder
        // and get null.
        layoutIds.put(R.layout.video_record_item, 168);
    }

    /**
     * Builds the binding for a single root view inflated from layoutId. The resource id is
     * narrowed to a local number, the tag is read from the view, and the matching branch either
     * constructs a new binding or throws. The result is null only when the layout is absent from
     * layoutIds or its number lands in no branch. A known layout with a wrong or missing tag
     * throws instead, so a null result means only that this mapper does not own the layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id that was never put, SparseIntArray.get returns 0. The test below then
        // fails and the method goes straight to the final return null without reading the view at
        // all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be this mapper's, so views of
            // unknown layouts need no tag.
            Object tag = view.getTag();
            // A missing tag is reported with a RuntimeException rather than null, so it cannot be
            // confused with the null that means an unknown layout. It is checked once here, before
            // the switch, which is why neither helper receives a null tag from this method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case from 1 to 100 ends in return or throw, so control leaves the switch only
            // for numbers 101–168. Those numbers have no inline case and go on to the range
            // arithmetic below.
            switch(localizedLayoutId) {
                case  1: {
                    // The literal is on the left of equals, so a tag of another type, such as an
                    // Integer, simply compares false. It then leads to the
                    // IllegalArgumentException below rather than a ClassCastException.
                    if ("layout/activity_classify_0".equals(tag)) {
                        // A new binding object is constructed on every call; nothing here caches
                        // or reuses an earlier binding for the same view.
                        return new ActivityClassifyBindingImpl(view, component);
                    }
                    // The message names the layout and appends the tag through string
                    // concatenation, which calls the tag's toString. A view tagged
                    // "layout/activity_comic_0" but passed with R.layout.activity_classify reports
                    // "The tag for activity_classify is invalid. Received:
                    // layout/activity_comic_0".
                    throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_comic_0".equals(tag)) {
                        return new ActivityComicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_comic_details_0".equals(tag)) {
                        return new ActivityComicDetailsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_details is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_comic_list_0".equals(tag)) {
                        return new ActivityComicListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_comic_search_0".equals(tag)) {
                        return new ActivityComicSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_comic_search is invalid. Received: " + tag);
                }
                case  6: {
                    // Each branch accepts exactly one tag string. A view carrying another layout's
                    // tag is rejected even though that other layout also has a binding class, so
                    // the layoutId argument and the layout the view was inflated from must agree.
                    if ("layout/activity_details_0".equals(tag)) {
                        return new ActivityDetailsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_down_0".equals(tag)) {
                        return new ActivityDownBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_down is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_feed_list_0".equals(tag)) {
                        return new ActivityFeedListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_list is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_full_0".equals(tag)) {
                        return new ActivityFullBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_full is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_game_0".equals(tag)) {
                        return new ActivityGameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/activity_game_web_0".equals(tag)) {
                        return new ActivityGameWebBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_web is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/activity_live_0".equals(tag)) {
                        return new ActivityLiveBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/activity_local_0".equals(tag)) {
                        return new ActivityLocalBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_local is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/activity_more_0".equals(tag)) {
                        return new ActivityMoreBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/activity_notice_0".equals(tag)) {
                        return new ActivityNoticeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/activity_novel_0".equals(tag)) {
                        return new ActivityNovelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/activity_novel_list_0".equals(tag)) {
                        return new ActivityNovelListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_novel_list is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/activity_person_0".equals(tag)) {
                        return new ActivityPersonBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
                }
                case  22: {
                    // The expected tag is the same string that InnerLayoutIdLookup maps to
                    // R.layout.activity_player. Calling getLayoutId with this view's tag and then
                    // getDataBinder with the result therefore reaches this very branch.
                    if ("layout/activity_player_0".equals(tag)) {
                        return new ActivityPlayerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/activity_read_comic_0".equals(tag)) {
                        return new ActivityReadComicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_read_comic is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/activity_read_novel_0".equals(tag)) {
                        return new ActivityReadNovelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_read_novel is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  27: {
                    // Matching is exact, not by prefix. A view tagged "layout/activity_search_0"
                    // passed with R.layout.activity_search_book fails here even though one name
                    // starts with the other, and it throws rather than falling back to case 26.
                    if ("layout/activity_search_book_0".equals(tag)) {
                        return new ActivitySearchBookBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_book is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/activity_share_0".equals(tag)) {
                        return new ActivityShareBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/activity_tmain_0".equals(tag)) {
                        return new ActivityTmainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_tmain is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/activity_topic_details_0".equals(tag)) {
                        return new ActivityTopicDetailsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/activity_video_cast_0".equals(tag)) {
                        return new ActivityVideoCastBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_cast is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/activity_video_collect_0".equals(tag)) {
                        return new ActivityVideoCollectBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_collect is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/activity_video_record_0".equals(tag)) {
                        return new ActivityVideoRecordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/activity_welfare_0".equals(tag)) {
                        return new ActivityWelfareBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/ad_item_0".equals(tag)) {
                        return new AdItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for ad_item is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/banner_home_0".equals(tag)) {
                        return new BannerHomeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for banner_home is invalid. Received: " + tag);
                }
                case  39: {
                    if ("layout/binder_land_item_0".equals(tag)) {
                        return new BinderLandItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for binder_land_item is invalid. Received: " + tag);
                }
                case  40: {
                    if ("layout/binder_recommend_item_0".equals(tag)) {
                        return new BinderRecommendItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for binder_recommend_item is invalid. Received: " + tag);
                }
                case  41: {
                    if ("layout/binder_ver_land_item_0".equals(tag)) {
                        return new BinderVerLandItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for binder_ver_land_item is invalid. Received: " + tag);
                }
                case  42: {
                    if ("layout/binder_vertical_item_0".equals(tag)) {
                        return new BinderVerticalItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for binder_vertical_item is invalid. Received: " + tag);
                }
                case  43: {
                    if ("layout/chapter_item_0".equals(tag)) {
                        return new ChapterItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chapter_item is invalid. Received: " + tag);
                }
                case  44: {
                    if ("layout/chapter_popup_0".equals(tag)) {
                        return new ChapterPopupBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chapter_popup is invalid. Received: " + tag);
                }
                case  45: {
                    if ("layout/chapter_popup_item_0".equals(tag)) {
                        return new ChapterPopupItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chapter_popup_item is invalid. Received: " + tag);
                }
                case  46: {
                    if ("layout/classify_area_item_0".equals(tag)) {
                        return new ClassifyAreaItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_area_item is invalid. Received: " + tag);
                }
                case  47: {
                    if ("layout/classify_content_item_0".equals(tag)) {
                        return new ClassifyContentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_content_item is invalid. Received: " + tag);
                }
                case  48: {
                    if ("layout/classify_item_0".equals(tag)) {
                        return new ClassifyItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_item is invalid. Received: " + tag);
                }
                case  49: {
                    if ("layout/classify_lang_item_0".equals(tag)) {
                        return new ClassifyLangItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_lang_item is invalid. Received: " + tag);
                }
                case  50: {
                    if ("layout/classify_rank_item_0".equals(tag)) {
                        return new ClassifyRankItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_rank_item is invalid. Received: " + tag);
                }
                // Number 51 would give (51 - 1) / 50 = 1 in the range arithmetic, a value that
                // neither helper branch tests. This number therefore depends entirely on having
                // its case here in the inline switch.
                case  51: {
                    if ("layout/classify_type_item_0".equals(tag)) {
                        return new ClassifyTypeItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_type_item is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/classify_year_item_0".equals(tag)) {
                        return new ClassifyYearItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for classify_year_item is invalid. Received: " + tag);
                }
                case  53: {
                    if ("layout/comic_content_item_0".equals(tag)) {
                        return new ComicContentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for comic_content_item is invalid. Received: " + tag);
                }
                case  54: {
                    if ("layout/comic_item_0".equals(tag)) {
                        return new ComicItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for comic_item is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/comment_child_item_0".equals(tag)) {
                        return new CommentChildItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for comment_child_item is invalid. Received: " + tag);
                }
                case  56: {
                    if ("layout/comment_dialog_0".equals(tag)) {
                        return new CommentDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for comment_dialog is invalid. Received: " + tag);
                }
                case  57: {
                    if ("layout/comment_fragment_0".equals(tag)) {
                        return new CommentFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
                }
                case  58: {
                    if ("layout/comment_head_item_0".equals(tag)) {
                        return new CommentHeadItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for comment_head_item is invalid. Received: " + tag);
                }
                case  59: {
                    if ("layout/customad_item_0".equals(tag)) {
                        return new CustomadItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for customad_item is invalid. Received: " + tag);
                }
                case  60: {
                    if ("layout/deatils_title_item_0".equals(tag)) {
                        return new DeatilsTitleItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for deatils_title_item is invalid. Received: " + tag);
                }
                case  61: {
                    if ("layout/details_comment_item_0".equals(tag)) {
                        return new DetailsCommentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for details_comment_item is invalid. Received: " + tag);
                }
                case  62: {
                    if ("layout/details_comment_title_item_0".equals(tag)) {
                        return new DetailsCommentTitleItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for details_comment_title_item is invalid. Received: " + tag);
                }
                case  63: {
                    if ("layout/details_source_item_0".equals(tag)) {
                        return new DetailsSourceItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for details_source_item is invalid. Received: " + tag);
                }
                case  64: {
                    if ("layout/dialog_feedback_0".equals(tag)) {
                        return new DialogFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
                }
                case  65: {
                    if ("layout/dialog_person_0".equals(tag)) {
                        return new DialogPersonBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_person is invalid. Received: " + tag);
                }
                case  66: {
                    if ("layout/dialog_vip_0".equals(tag)) {
                        return new DialogVipBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
                }
                case  67: {
                    if ("layout/dm_color_item_0".equals(tag)) {
                        return new DmColorItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dm_color_item is invalid. Received: " + tag);
                }
                case  68: {
                    if ("layout/dm_comment_item_0".equals(tag)) {
                        return new DmCommentItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dm_comment_item is invalid. Received: " + tag);
                }
                case  69: {
                    if ("layout/down_path_dialog_0".equals(tag)) {
                        return new DownPathDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for down_path_dialog is invalid. Received: " + tag);
                }
                case  70: {
                    if ("layout/down_path_item_0".equals(tag)) {
                        return new DownPathItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for down_path_item is invalid. Received: " + tag);
                }
                case  71: {
                    if ("layout/downloading_item_0".equals(tag)) {
                        return new DownloadingItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for downloading_item is invalid. Received: " + tag);
                }
                case  72: {
                    if ("layout/feedback_item_0".equals(tag)) {
                        return new FeedbackItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
                }
                case  73: {
                    if ("layout/file_txt_item_0".equals(tag)) {
                        return new FileTxtItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for file_txt_item is invalid. Received: " + tag);
                }
                case  74: {
                    if ("layout/fragment_classify_0".equals(tag)) {
                        return new FragmentClassifyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
                }
                case  75: {
                    if ("layout/fragment_comic_0".equals(tag)) {
                        return new FragmentComicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comic is invalid. Received: " + tag);
                }
                case  76: {
                    if ("layout/fragment_comment_0".equals(tag)) {
                        return new FragmentCommentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
                }
                case  77: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FragmentFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case  78: {
                    if ("layout/fragment_find_0".equals(tag)) {
                        return new FragmentFindBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
                }
                case  79: {
                    if ("layout/fragment_game_0".equals(tag)) {
                        return new FragmentGameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
                }
                case  80: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  81: {
                    // Exact equals also separates names that differ by one letter. A fragment_mine
                    // view passed with R.layout.fragment_mind carries "layout/fragment_mine_0" and
                    // is rejected here with an IllegalArgumentException.
                    if ("layout/fragment_mind_0".equals(tag)) {
                        return new FragmentMindBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mind is invalid. Received: " + tag);
                }
                case  82: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  83: {
                    if ("layout/fragment_novel_0".equals(tag)) {
                        return new FragmentNovelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_novel is invalid. Received: " + tag);
                }
                case  84: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new FragmentPlayerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                }
                case  85: {
                    if ("layout/fragment_rank_0".equals(tag)) {
                        return new FragmentRankBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
                }
                case  86: {
                    if ("layout/fragment_rank_child_0".equals(tag)) {
                        return new FragmentRankChildBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_child is invalid. Received: " + tag);
                }
                case  87: {
                    if ("layout/fragment_scheduling_0".equals(tag)) {
                        return new FragmentSchedulingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheduling is invalid. Received: " + tag);
                }
                case  88: {
                    // The child layout has its own number, 88, and its own tag. A view inflated
                    // from fragment_scheduling, number 87, does not satisfy this case although the
                    // names share a prefix.
                    if ("layout/fragment_scheduling_child_0".equals(tag)) {
                        return new FragmentSchedulingChildBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheduling_child is invalid. Received: " + tag);
                }
                case  89: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  90: {
                    if ("layout/fragment_share_0".equals(tag)) {
                        return new FragmentShareBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
                }
                case  91: {
                    if ("layout/fragment_short_0".equals(tag)) {
                        return new FragmentShortBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_short is invalid. Received: " + tag);
                }
                case  92: {
                    if ("layout/fragment_sponsor_0".equals(tag)) {
                        return new FragmentSponsorBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sponsor is invalid. Received: " + tag);
                }
                case  93: {
                    if ("layout/fragment_system_0".equals(tag)) {
                        return new FragmentSystemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
                }
                case  94: {
                    if ("layout/fragment_topic_0".equals(tag)) {
                        return new FragmentTopicBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
                }
                case  95: {
                    if ("layout/fragment_type_0".equals(tag)) {
                        return new FragmentTypeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
                }
                case  96: {
                    if ("layout/game_item_0".equals(tag)) {
                        return new GameItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for game_item is invalid. Received: " + tag);
                }
                case  97: {
                    if ("layout/head_land_item_0".equals(tag)) {
                        return new HeadLandItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for head_land_item is invalid. Received: " + tag);
                }
                case  98: {
                    if ("layout/home_banner_item_0".equals(tag)) {
                        return new HomeBannerItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
                }
                case  99: {
                    if ("layout/home_footer_like_more_item_0".equals(tag)) {
                        return new HomeFooterLikeMoreItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_footer_like_more_item is invalid. Received: " + tag);
                }
                // Last inline case. Trace: R.layout.home_header_banner gives 100, the tag must be
                // "layout/home_header_banner_0", and a new HomeHeaderBannerBindingImpl wraps the
                // view. The next number, 101, finds no case here and continues to the range
                // arithmetic.
                case  100: {
                    if ("layout/home_header_banner_0".equals(tag)) {
                        return new HomeHeaderBannerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for home_header_banner is invalid. Received: " + tag);
                }
            }
            // ids above 100 are handled by helper methods, 50 ids each
            int rangeIndex = (localizedLayoutId - 1) / 50;
            // Numbers 101 to 150 give 100 / 50 through 149 / 50, which is 2 in every case. The tag
            // is handed on already checked for null, so the helper only has to compare it with its
            // expected string.
            if (rangeIndex == 2) {
                return createBindingForRangeOne(component, view, localizedLayoutId, tag);
            }
            // Numbers 151 to 168 give 150 / 50 through 167 / 50, which is 3 in every case. A
            // number from 1 to 100 never gets here because its case returned or threw, and a value
            // of 4 or more would skip both branches.
            if (rangeIndex == 3) {
                return createBindingForRangeTwo(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for resource ids absent from layoutIds, and for any number whose block has no
        // helper. Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    /**
     * Reverse lookup from a root view tag such as "layout/fragment_home_0" to its layout resource
     * id. It uses the same strings that the branches of getDataBinder and its helpers compare
     * against.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get would accept a null key and simply find nothing. The early return makes the
        // null case explicit and gives the same 0 that an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // Any tag string not registered in sKeys is absent and yields null here, for example one
        // with a suffix other than "_0" or one from a layout outside this table.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // 0 is the not-found answer, matching the 0 that layoutIds gives for unknown resource ids.
        // The unboxing happens only after the null test, so an absent key cannot cause a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup; for example, 2 gives "bean"
     * and 57 gives "title". Ids outside 0–61 are not in the table.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent id, and that null is passed back unchanged.
        // There is no fallback such as returning the id as text.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers of six other packages so a caller can consult them for layouts that are
     * not in layoutIds. A new list and new mapper instances are made on every call; nothing is
     * cached here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 equals the number of adds below, so the list never grows while
        // it is filled. Its order is the order of the adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The first entry is the mapper from the data-binding library's base adapters package; the
        // remaining five come from other packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.easyads.DataBinderMapperImpl());
        result.add(new com.welvivio.core.DataBinderMapperImpl());
        result.add(new com.welvivio.vd.DataBinderMapperImpl());
        result.add(new com.qw.novel.DataBinderMapperImpl());
        // The returned list is a plain ArrayList. A caller may change it without affecting later
        // calls, each of which builds a fresh list.
        return result;
    }

    /**
     * Builds bindings for local numbers 101–150. getDataBinder calls it when (number - 1) / 50 is
     * 2. It is public and static, so it can also be called directly, but it does not check the tag
     * for null. With a null tag every case compares false and throws IllegalArgumentException, not
     * the RuntimeException getDataBinder raises. A number outside 101–150 matches no case and
     * gives null.
     */
    public static ViewDataBinding createBindingForRangeOne(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // internalId is the local number from layoutIds, not a resource id. Passing an R.layout
        // value here would match no case and return null.
        switch (internalId) {
            // First case of this helper. home_like_more_item has local number 101, the first one
            // that the inline switch in getDataBinder does not handle.
            case  101: {
                if ("layout/home_like_more_item_0".equals(tag)) {
                    return new HomeLikeMoreItemBindingImpl(view, bindingComponent);
                }
                // As in getDataBinder, a mismatched tag throws instead of returning null, so a
                // layoutId that disagrees with the inflated view fails loudly rather than looking
                // like an unknown layout.
                throw new IllegalArgumentException("The tag for home_like_more_item is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/home_recommend_item_0".equals(tag)) {
                    return new HomeRecommendItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for home_recommend_item is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/introduction_dialog_0".equals(tag)) {
                    return new IntroductionDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for introduction_dialog is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/item_feed_0".equals(tag)) {
                    return new ItemFeedBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/item_history_child_0".equals(tag)) {
                    return new ItemHistoryChildBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_history_child is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/item_hot_0".equals(tag)) {
                    return new ItemHotBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/item_hot_child_0".equals(tag)) {
                    return new ItemHotChildBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_hot_child is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/item_nested_comment_0".equals(tag)) {
                    return new ItemNestedCommentBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_nested_comment is invalid. Received: " + tag);
            }
            // Trace: R.layout.land_item gives 109 in layoutIds, and (109 - 1) / 50 = 2 sends it to
            // this helper. The tag must be "layout/land_item_0", and on a match a new
            // LandItemBindingImpl wraps the view.
            case  109: {
                if ("layout/land_item_0".equals(tag)) {
                    return new LandItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for land_item is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/like_more_item_0".equals(tag)) {
                    return new LikeMoreItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for like_more_item is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/line_item_0".equals(tag)) {
                    return new LineItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for line_item is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/live_binder_0".equals(tag)) {
                    return new LiveBinderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for live_binder is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/live_item_0".equals(tag)) {
                    return new LiveItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for live_item is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/more_item_0".equals(tag)) {
                    return new MoreItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/more_like_item_0".equals(tag)) {
                    return new MoreLikeItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for more_like_item is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/ng_banner_item_0".equals(tag)) {
                    return new NgBannerItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for ng_banner_item is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/ng_binder_0".equals(tag)) {
                    return new NgBinderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for ng_binder is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/ng_grid_item_0".equals(tag)) {
                    return new NgGridItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for ng_grid_item is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/ng_land_item_0".equals(tag)) {
                    return new NgLandItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for ng_land_item is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/notice_item_0".equals(tag)) {
                    return new NoticeItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/novel_title_item_0".equals(tag)) {
                    return new NovelTitleItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for novel_title_item is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/play_comment_binder_0".equals(tag)) {
                    return new PlayCommentBinderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_comment_binder is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/play_comment_item_0".equals(tag)) {
                    return new PlayCommentItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_comment_item is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/play_hot_binder_0".equals(tag)) {
                    return new PlayHotBinderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_hot_binder is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/play_hot_item_0".equals(tag)) {
                    return new PlayHotItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_hot_item is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/play_like_binder_0".equals(tag)) {
                    return new PlayLikeBinderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_like_binder is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/play_like_item_0".equals(tag)) {
                    return new PlayLikeItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_like_item is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/play_series_item_0".equals(tag)) {
                    return new PlaySeriesItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_series_item is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/play_source_binder_0".equals(tag)) {
                    return new PlaySourceBinderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_source_binder is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/play_source_item_0".equals(tag)) {
                    return new PlaySourceItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for play_source_item is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/popup_ad_tip_0".equals(tag)) {
                    return new PopupAdTipBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_ad_tip is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/popup_code_0".equals(tag)) {
                    return new PopupCodeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_code is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/popup_download_0".equals(tag)) {
                    return new PopupDownloadBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_download is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/popup_exit_0".equals(tag)) {
                    return new PopupExitBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_exit is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/popup_feedback_0".equals(tag)) {
                    return new PopupFeedbackBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_feedback is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/popup_notice_0".equals(tag)) {
                    return new PopupNoticeBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_notice is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/popup_right_series_0".equals(tag)) {
                    return new PopupRightSeriesBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_right_series is invalid. Received: " + tag);
            }
            // The item layout of the right-side series popup has its own number, 138, one after
            // popup_right_series at 137. A view inflated from the popup itself carries the popup's
            // tag and is rejected by this case.
            case  138: {
                if ("layout/popup_right_series_item_0".equals(tag)) {
                    return new PopupRightSeriesItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_right_series_item is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/popup_right_source_0".equals(tag)) {
                    return new PopupRightSourceBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_right_source is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/popup_send_dm_0".equals(tag)) {
                    return new PopupSendDmBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_send_dm is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/popup_source_0".equals(tag)) {
                    return new PopupSourceBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for popup_source is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/rand_tag_item_0".equals(tag)) {
                    return new RandTagItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for rand_tag_item is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/rank_item_0".equals(tag)) {
                    return new RankItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for rank_item is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/rank_tag_item_0".equals(tag)) {
                    return new RankTagItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for rank_tag_item is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/record_nc_item_0".equals(tag)) {
                    return new RecordNcItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for record_nc_item is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/record_user_item_0".equals(tag)) {
                    return new RecordUserItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for record_user_item is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/reply_comment_dialog_0".equals(tag)) {
                    return new ReplyCommentDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for reply_comment_dialog is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/search_content_item_0".equals(tag)) {
                    return new SearchContentItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_content_item is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/search_history_data_item_0".equals(tag)) {
                    return new SearchHistoryDataItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_history_data_item is invalid. Received: " + tag);
            }
            // Last case of this helper, matching the upper end of rangeIndex 2: 150 is the largest
            // n for which (n - 1) / 50 equals 2.
            case  150: {
                if ("layout/search_history_title_item_0".equals(tag)) {
                    return new SearchHistoryTitleItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_history_title_item is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId has no case here, for example 151 or 42. getDataBinder
        // never passes such a number, since it calls this helper only for 101–150.
        return null;
    }

    /**
     * Builds bindings for local numbers 151–168. getDataBinder calls it when (number - 1) / 50 is
     * 3. Its cases stop at 168, the last number in layoutIds, so numbers 169–200 would reach this
     * helper but fall to the final return null. Like the first helper, it relies on its caller to
     * have rejected a null tag.
     */
    public static ViewDataBinding createBindingForRangeTwo(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch (internalId) {
            case  151: {
                if ("layout/search_hot_item_0".equals(tag)) {
                    return new SearchHotItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_hot_item is invalid. Received: " + tag);
            }
            case  152: {
                if ("layout/search_recommend_item_0".equals(tag)) {
                    return new SearchRecommendItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_recommend_item is invalid. Received: " + tag);
            }
            case  153: {
                if ("layout/search_tip_item_0".equals(tag)) {
                    return new SearchTipItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_tip_item is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/search_title_item_0".equals(tag)) {
                    return new SearchTitleItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_title_item is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/select_path_dialog_0".equals(tag)) {
                    return new SelectPathDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for select_path_dialog is invalid. Received: " + tag);
            }
            case  156: {
                if ("layout/send_danmu_dialog_0".equals(tag)) {
                    return new SendDanmuDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for send_danmu_dialog is invalid. Received: " + tag);
            }
            case  157: {
                if ("layout/send_full_dm_dialog_0".equals(tag)) {
                    return new SendFullDmDialogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for send_full_dm_dialog is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/series_item_0".equals(tag)) {
                    return new SeriesItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for series_item is invalid. Received: " + tag);
            }
            // Trace: R.layout.status_bar_height gives 159, and (159 - 1) / 50 = 3 routes it here.
            // The view must carry "layout/status_bar_height_0"; any other tag throws with that tag
            // in the message.
            case  159: {
                if ("layout/status_bar_height_0".equals(tag)) {
                    return new StatusBarHeightBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for status_bar_height is invalid. Received: " + tag);
            }
            case  160: {
                if ("layout/topic_details_item_0".equals(tag)) {
                    return new TopicDetailsItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for topic_details_item is invalid. Received: " + tag);
            }
            case  161: {
                if ("layout/topic_item_0".equals(tag)) {
                    return new TopicItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
            }
            case  162: {
                if ("layout/user_gird_item_0".equals(tag)) {
                    return new UserGirdItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for user_gird_item is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/ver_land_item_0".equals(tag)) {
                    return new VerLandItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for ver_land_item is invalid. Received: " + tag);
            }
            case  164: {
                if ("layout/vertical_item_0".equals(tag)) {
                    return new VerticalItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for vertical_item is invalid. Received: " + tag);
            }
            case  165: {
                if ("layout/vertical_land_item_0".equals(tag)) {
                    return new VerticalLandItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for vertical_land_item is invalid. Received: " + tag);
            }
            case  166: {
                if ("layout/vertical_list_item_0".equals(tag)) {
                    return new VerticalListItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for vertical_list_item is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/video_collect_item_0".equals(tag)) {
                    return new VideoCollectItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for video_collect_item is invalid. Received: " + tag);
            }
            // Last case in the whole mapper. A layout added after video_record_item in sorted
            // order would take number 169. It would need a case here as well as a put in layoutIds
            // and in InnerLayoutIdLookup with the same tag.
            case  168: {
                if ("layout/video_record_item_0".equals(tag)) {
                    return new VideoRecordItemBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for video_record_item is invalid. Received: " + tag);
            }
        }
        // Reached for any internalId without a case here, such as 169 or 100. getDataBinder passes
        // only 151–168, so it does not reach this line from that path.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views. It reads the tag of the first
     * view only, and only for layouts in layoutIds. No number in this table has a multi-view
     * branch, so after the tag check the method returns null for every input that does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before anything else, so views[0] below is read only
        // when at least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method: an unknown resource id gives 0 and skips the
        // tag check entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags on the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view is untagged still throws here, as in the
                // single-view method, even though no binding would be built for it afterwards.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this method that does not throw ends here, for known and unknown
        // layouts alike.
        return null;
    }

    /**
     * Holds the id-to-name table behind convertBrIdToString. As a static nested class, it is
     * initialized the first time it is used, not when DataBinderMapperImpl itself is loaded, so
     * its table costs nothing until a name is first asked for.
     */
    public static final class InnerBrLookup {
        /**
         * 62 entries with ids 0 to 61 and no gaps, so the capacity equals the entry count. The ids
         * follow the sorted order of the names, as the puts below show.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(62);
        static {
            // Id 0 is the "_all" entry, which sorts ahead of every named variable. It is the only
            // name here that starts with an underscore.
            sKeys.put(0, "_all");
            sKeys.put(1, "ad");
            sKeys.put(2, "bean");
            sKeys.put(3, "category");
            sKeys.put(4, "chapterName");
            sKeys.put(5, "check");
            sKeys.put(6, "checkSource");
            sKeys.put(7, "checked");
            sKeys.put(8, "click");
            sKeys.put(9, "collect");
            sKeys.put(10, "comicTitle");
            sKeys.put(11, "comment");
            sKeys.put(12, "commentCount");
            sKeys.put(13, "commentOne");
            sKeys.put(14, "commentTwo");
            sKeys.put(15, "content");
            sKeys.put(16, "count");
            sKeys.put(17, "countEnabled");
            sKeys.put(18, "ctrl");
            sKeys.put(19, "ctrlEnabled");
            sKeys.put(20, "curTime");
            sKeys.put(21, "delCount");
            sKeys.put(22, "down");
            sKeys.put(23, "downImgId");
            sKeys.put(24, "downSpeed");
            sKeys.put(25, "downState");
            sKeys.put(26, "duration");
            sKeys.put(27, "fileCheck");
            sKeys.put(28, "fileNum");
            sKeys.put(29, "hotImg");
            sKeys.put(30, "imgId");
            sKeys.put(31, "isDown");
            sKeys.put(32, "isUp");
            sKeys.put(33, "list");
            sKeys.put(34, "m");
            sKeys.put(35, "name");
            sKeys.put(36, "never");
            sKeys.put(37, "num");
            sKeys.put(38, "number");
            sKeys.put(39, "pos");
            sKeys.put(40, "progress");
            sKeys.put(41, "rankImg");
            sKeys.put(42, "read");
            sKeys.put(43, "rootName");
            sKeys.put(44, "rootPath");
            sKeys.put(45, "select");
            sKeys.put(46, "selectSeries");
            sKeys.put(47, "selectSource");
            sKeys.put(48, "send");
            sKeys.put(49, "show");
            sKeys.put(50, "showCheck");
            sKeys.put(51, "size");
            sKeys.put(52, "sourceName");
            sKeys.put(53, "stateName");
            sKeys.put(54, "time");
            sKeys.put(55, "timePos");
            sKeys.put(56, "tip");
            sKeys.put(57, "title");
            sKeys.put(58, "total");
            sKeys.put(59, "type");
            sKeys.put(60, "upClick");
            // Highest id is 61. convertBrIdToString(62), or any negative id, finds nothing and
            // returns null.
            sKeys.put(61, "user");
        }
    }

    /**
     * Holds the tag-to-resource table behind getLayoutId. Like InnerBrLookup, it is initialized on
     * first use, so the first getLayoutId call pays for the 168 puts.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 168 up to 256 buckets. With the default load
         * factor of 0.75 it resizes only past 192 entries, so the 168 puts below never trigger a
         * resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(168);
        static {
            // Keys are exactly the tag literals tested in getDataBinder and its helpers, and
            // values are the resource ids used as keys of layoutIds. getLayoutId(tag) followed by
            // layoutIds.get therefore gives the local number whose case accepts that tag.
            sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
            sKeys.put("layout/activity_comic_0", R.layout.activity_comic);
            sKeys.put("layout/activity_comic_details_0", R.layout.activity_comic_details);
            sKeys.put("layout/activity_comic_list_0", R.layout.activity_comic_list);
            sKeys.put("layout/activity_comic_search_0", R.layout.activity_comic_search);
            sKeys.put("layout/activity_details_0", R.layout.activity_details);
            sKeys.put("layout/activity_down_0", R.layout.activity_down);
            sKeys.put("layout/activity_feed_list_0", R.layout.activity_feed_list);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_full_0", R.layout.activity_full);
            sKeys.put("layout/activity_game_0", R.layout.activity_game);
            sKeys.put("layout/activity_game_web_0", R.layout.activity_game_web);
            sKeys.put("layout/activity_live_0", R.layout.activity_live);
            sKeys.put("layout/activity_local_0", R.layout.activity_local);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_more_0", R.layout.activity_more);
            sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
            sKeys.put("layout/activity_novel_0", R.layout.activity_novel);
            sKeys.put("layout/activity_novel_list_0", R.layout.activity_novel_list);
            sKeys.put("layout/activity_person_0", R.layout.activity_person);
            sKeys.put("layout/activity_player_0", R.layout.activity_player);
            sKeys.put("layout/activity_read_comic_0", R.layout.activity_read_comic);
            sKeys.put("layout/activity_read_novel_0", R.layout.activity_read_novel);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_search_book_0", R.layout.activity_search_book);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_share_0", R.layout.activity_share);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_tmain_0", R.layout.activity_tmain);
            sKeys.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
            sKeys.put("layout/activity_video_cast_0", R.layout.activity_video_cast);
            sKeys.put("layout/activity_video_collect_0", R.layout.activity_video_collect);
            sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
            sKeys.put("layout/activity_welfare_0", R.layout.activity_welfare);
            sKeys.put("layout/ad_item_0", R.layout.ad_item);
            sKeys.put("layout/banner_home_0", R.layout.banner_home);
            sKeys.put("layout/binder_land_item_0", R.layout.binder_land_item);
            sKeys.put("layout/binder_recommend_item_0", R.layout.binder_recommend_item);
            sKeys.put("layout/binder_ver_land_item_0", R.layout.binder_ver_land_item);
            sKeys.put("layout/binder_vertical_item_0", R.layout.binder_vertical_item);
            sKeys.put("layout/chapter_item_0", R.layout.chapter_item);
            sKeys.put("layout/chapter_popup_0", R.layout.chapter_popup);
            sKeys.put("layout/chapter_popup_item_0", R.layout.chapter_popup_item);
            sKeys.put("layout/classify_area_item_0", R.layout.classify_area_item);
            sKeys.put("layout/classify_content_item_0", R.layout.classify_content_item);
            sKeys.put("layout/classify_item_0", R.layout.classify_item);
            sKeys.put("layout/classify_lang_item_0", R.layout.classify_lang_item);
            sKeys.put("layout/classify_rank_item_0", R.layout.classify_rank_item);
            sKeys.put("layout/classify_type_item_0", R.layout.classify_type_item);
            sKeys.put("layout/classify_year_item_0", R.layout.classify_year_item);
            sKeys.put("layout/comic_content_item_0", R.layout.comic_content_item);
            sKeys.put("layout/comic_item_0", R.layout.comic_item);
            sKeys.put("layout/comment_child_item_0", R.layout.comment_child_item);
            sKeys.put("layout/comment_dialog_0", R.layout.comment_dialog);
            sKeys.put("layout/comment_fragment_0", R.layout.comment_fragment);
            sKeys.put("layout/comment_head_item_0", R.layout.comment_head_item);
            sKeys.put("layout/customad_item_0", R.layout.customad_item);
            sKeys.put("layout/deatils_title_item_0", R.layout.deatils_title_item);
            sKeys.put("layout/details_comment_item_0", R.layout.details_comment_item);
            sKeys.put("layout/details_comment_title_item_0", R.layout.details_comment_title_item);
            sKeys.put("layout/details_source_item_0", R.layout.details_source_item);
            sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
            sKeys.put("layout/dialog_person_0", R.layout.dialog_person);
            sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
            sKeys.put("layout/dm_color_item_0", R.layout.dm_color_item);
            sKeys.put("layout/dm_comment_item_0", R.layout.dm_comment_item);
            sKeys.put("layout/down_path_dialog_0", R.layout.down_path_dialog);
            sKeys.put("layout/down_path_item_0", R.layout.down_path_item);
            sKeys.put("layout/downloading_item_0", R.layout.downloading_item);
            sKeys.put("layout/feedback_item_0", R.layout.feedback_item);
            sKeys.put("layout/file_txt_item_0", R.layout.file_txt_item);
            sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
            sKeys.put("layout/fragment_comic_0", R.layout.fragment_comic);
            sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
            sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mind_0", R.layout.fragment_mind);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_novel_0", R.layout.fragment_novel);
            sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
            sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
            sKeys.put("layout/fragment_rank_child_0", R.layout.fragment_rank_child);
            sKeys.put("layout/fragment_scheduling_0", R.layout.fragment_scheduling);
            sKeys.put("layout/fragment_scheduling_child_0", R.layout.fragment_scheduling_child);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
            sKeys.put("layout/fragment_short_0", R.layout.fragment_short);
            sKeys.put("layout/fragment_sponsor_0", R.layout.fragment_sponsor);
            sKeys.put("layout/fragment_system_0", R.layout.fragment_system);
            sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
            sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
            sKeys.put("layout/game_item_0", R.layout.game_item);
            sKeys.put("layout/head_land_item_0", R.layout.head_land_item);
            sKeys.put("layout/home_banner_item_0", R.layout.home_banner_item);
            sKeys.put("layout/home_footer_like_more_item_0", R.layout.home_footer_like_more_item);
            sKeys.put("layout/home_header_banner_0", R.layout.home_header_banner);
            // Entries run in the same order as layoutIds, here crossing from number 100 to 101,
            // although a HashMap keeps no order. The order only makes the two tables easier to
            // compare when a layout is added.
            sKeys.put("layout/home_like_more_item_0", R.layout.home_like_more_item);
            sKeys.put("layout/home_recommend_item_0", R.layout.home_recommend_item);
            sKeys.put("layout/introduction_dialog_0", R.layout.introduction_dialog);
            sKeys.put("layout/item_feed_0", R.layout.item_feed);
            sKeys.put("layout/item_history_child_0", R.layout.item_history_child);
            sKeys.put("layout/item_hot_0", R.layout.item_hot);
            sKeys.put("layout/item_hot_child_0", R.layout.item_hot_child);
            sKeys.put("layout/item_nested_comment_0", R.layout.item_nested_comment);
            sKeys.put("layout/land_item_0", R.layout.land_item);
            sKeys.put("layout/like_more_item_0", R.layout.like_more_item);
            sKeys.put("layout/line_item_0", R.layout.line_item);
            sKeys.put("layout/live_binder_0", R.layout.live_binder);
            sKeys.put("layout/live_item_0", R.layout.live_item);
            sKeys.put("layout/more_item_0", R.layout.more_item);
            sKeys.put("layout/more_like_item_0", R.layout.more_like_item);
            sKeys.put("layout/ng_banner_item_0", R.layout.ng_banner_item);
            sKeys.put("layout/ng_binder_0", R.layout.ng_binder);
            sKeys.put("layout/ng_grid_item_0", R.layout.ng_grid_item);
            sKeys.put("layout/ng_land_item_0", R.layout.ng_land_item);
            sKeys.put("layout/notice_item_0", R.layout.notice_item);
            sKeys.put("layout/novel_title_item_0", R.layout.novel_title_item);
            sKeys.put("layout/play_comment_binder_0", R.layout.play_comment_binder);
            sKeys.put("layout/play_comment_item_0", R.layout.play_comment_item);
            sKeys.put("layout/play_hot_binder_0", R.layout.play_hot_binder);
            sKeys.put("layout/play_hot_item_0", R.layout.play_hot_item);
            sKeys.put("layout/play_like_binder_0", R.layout.play_like_binder);
            sKeys.put("layout/play_like_item_0", R.layout.play_like_item);
            sKeys.put("layout/play_series_item_0", R.layout.play_series_item);
            sKeys.put("layout/play_source_binder_0", R.layout.play_source_binder);
            sKeys.put("layout/play_source_item_0", R.layout.play_source_item);
            sKeys.put("layout/popup_ad_tip_0", R.layout.popup_ad_tip);
            sKeys.put("layout/popup_code_0", R.layout.popup_code);
            sKeys.put("layout/popup_download_0", R.layout.popup_download);
            sKeys.put("layout/popup_exit_0", R.layout.popup_exit);
            sKeys.put("layout/popup_feedback_0", R.layout.popup_feedback);
            sKeys.put("layout/popup_notice_0", R.layout.popup_notice);
            sKeys.put("layout/popup_right_series_0", R.layout.popup_right_series);
            sKeys.put("layout/popup_right_series_item_0", R.layout.popup_right_series_item);
            sKeys.put("layout/popup_right_source_0", R.layout.popup_right_source);
            sKeys.put("layout/popup_send_dm_0", R.layout.popup_send_dm);
            sKeys.put("layout/popup_source_0", R.layout.popup_source);
            sKeys.put("layout/rand_tag_item_0", R.layout.rand_tag_item);
            sKeys.put("layout/rank_item_0", R.layout.rank_item);
            sKeys.put("layout/rank_tag_item_0", R.layout.rank_tag_item);
            sKeys.put("layout/record_nc_item_0", R.layout.record_nc_item);
            sKeys.put("layout/record_user_item_0", R.layout.record_user_item);
            sKeys.put("layout/reply_comment_dialog_0", R.layout.reply_comment_dialog);
            sKeys.put("layout/search_content_item_0", R.layout.search_content_item);
            sKeys.put("layout/search_history_data_item_0", R.layout.search_history_data_item);
            sKeys.put("layout/search_history_title_item_0", R.layout.search_history_title_item);
            sKeys.put("layout/search_hot_item_0", R.layout.search_hot_item);
            sKeys.put("layout/search_recommend_item_0", R.layout.search_recommend_item);
            sKeys.put("layout/search_tip_item_0", R.layout.search_tip_item);
            sKeys.put("layout/search_title_item_0", R.layout.search_title_item);
            sKeys.put("layout/select_path_dialog_0", R.layout.select_path_dialog);
            sKeys.put("layout/send_danmu_dialog_0", R.layout.send_danmu_dialog);
            sKeys.put("layout/send_full_dm_dialog_0", R.layout.send_full_dm_dialog);
            sKeys.put("layout/series_item_0", R.layout.series_item);
            sKeys.put("layout/status_bar_height_0", R.layout.status_bar_height);
            sKeys.put("layout/topic_details_item_0", R.layout.topic_details_item);
            sKeys.put("layout/topic_item_0", R.layout.topic_item);
            sKeys.put("layout/user_gird_item_0", R.layout.user_gird_item);
            sKeys.put("layout/ver_land_item_0", R.layout.ver_land_item);
            sKeys.put("layout/vertical_item_0", R.layout.vertical_item);
            sKeys.put("layout/vertical_land_item_0", R.layout.vertical_land_item);
            sKeys.put("layout/vertical_list_item_0", R.layout.vertical_list_item);
            sKeys.put("layout/video_collect_item_0", R.layout.video_collect_item);
            // Last entry. A new layout must be added here, in layoutIds and in a switch case with
            // the same tag; otherwise getLayoutId and getDataBinder will disagree about it.
            sKeys.put("layout/video_record_item_0", R.layout.video_record_item);
        }
    }
}
