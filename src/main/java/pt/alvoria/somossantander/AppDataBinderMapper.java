/*
 * Resolves which ViewDataBinding class to build for each of 91 Android layouts, and converts
 * between layout tags, layout ids and BR names for the androidx data binding library. A static
 * SparseIntArray turns each R.layout id into a local index from 1 to 91. getDataBinder reads that
 * index, requires the root view to carry a tag, and hands indices 1 to 50 to one factory method
 * and 51 to 91 to another. Each factory case compares the tag with the exact string expected for
 * its layout before constructing the binding, and throws when they differ. getLayoutId maps a tag
 * string back to an R.layout id by reflection, convertBrIdToString turns a BR value into its field
 * name, and collectDependencies reports the library's base adapters mapper as the one mapper this
 * one relies on.
 */
package pt.alvoria.somossantander;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.databinding.AppToolbarLayoutBindingImpl;
import pt.alvoria.somossantander.databinding.AcademyVideoCategoryItemBindingImpl;
import pt.alvoria.somossantander.databinding.SurveyItemBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyFilterBindingImpl;
import pt.alvoria.somossantander.databinding.ErrorViewBindingImpl;
import pt.alvoria.somossantander.databinding.AcademyEventsBindingImpl;
import pt.alvoria.somossantander.databinding.TextBindingImpl;
import pt.alvoria.somossantander.databinding.DashboardArrowSubItemBindingImpl;
import pt.alvoria.somossantander.databinding.TitleImageBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyInfosBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyWebViewBindingImpl;
import pt.alvoria.somossantander.databinding.AcademyVideosBindingImpl2;
import pt.alvoria.somossantander.databinding.EventsItemBindingImpl;
import pt.alvoria.somossantander.databinding.TotalValueBindingImpl;
import pt.alvoria.somossantander.databinding.ToggleTextBindingImpl;
import pt.alvoria.somossantander.databinding.TipsMetadataBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyWebViewBinding;
import pt.alvoria.somossantander.databinding.CommercialDashboardBinding;
import pt.alvoria.somossantander.databinding.BeHealthyInfoItemBinding2;
import pt.alvoria.somossantander.databinding.ChildrenBarBinding;
import pt.alvoria.somossantander.databinding.BeHealthyTipsItemBinding2;
import pt.alvoria.somossantander.databinding.BeHealthyDetailBinding;
import pt.alvoria.somossantander.databinding.HomeCardBindingImpl;
import pt.alvoria.somossantander.databinding.ImageSliderBinding2;
import pt.alvoria.somossantander.databinding.SingleTextBinding3;
import pt.alvoria.somossantander.databinding.RankingDashboardBinding;
import pt.alvoria.somossantander.databinding.ErrorRecyclerBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyTipsItemBindingImpl;
import pt.alvoria.somossantander.databinding.DashboardBarSubItemBindingImpl;
import pt.alvoria.somossantander.databinding.VideoItemBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyFiltersBinding;
import pt.alvoria.somossantander.databinding.MenuItemsBinding;
import pt.alvoria.somossantander.databinding.HomeBinding2;
import pt.alvoria.somossantander.databinding.ScheduleMeetingDialogBinding;
import pt.alvoria.somossantander.databinding.SingleTextBinding;
import pt.alvoria.somossantander.databinding.ChildrenPieBinding;
import pt.alvoria.somossantander.databinding.AboutBinding2;
import pt.alvoria.somossantander.databinding.BeHealthyTipsBinding;
import pt.alvoria.somossantander.databinding.NewsDetailBinding;
import pt.alvoria.somossantander.databinding.HomeBinding3;
import pt.alvoria.somossantander.databinding.OrganicUnitBindingImpl;
import pt.alvoria.somossantander.databinding.TabsBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyTypeItemBindingImpl;
import pt.alvoria.somossantander.databinding.PieSubItemBindingImpl;
import pt.alvoria.somossantander.databinding.AcademyBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyWeekBinding2;
import pt.alvoria.somossantander.databinding.NewsBinding;
import pt.alvoria.somossantander.databinding.SignInFragmentBinding;
import pt.alvoria.somossantander.databinding.HomeHeaderBinding;
import pt.alvoria.somossantander.databinding.BeHealthyWeekItemBinding;
import pt.alvoria.somossantander.databinding.AcademyFiltersBinding;
import pt.alvoria.somossantander.databinding.BeHealthyWeekDetailBindingImpl;
import pt.alvoria.somossantander.databinding.NewsMetadataBindingImpl;
import pt.alvoria.somossantander.databinding.SplashBindingImpl;
import pt.alvoria.somossantander.databinding.VideoRatingBinding;
import pt.alvoria.somossantander.databinding.BeHealthyWeekItemBinding3;
import pt.alvoria.somossantander.databinding.VideoCardBinding;
import pt.alvoria.somossantander.databinding.AcademyFiltersBinding2;
import pt.alvoria.somossantander.databinding.BeHealthyWeekMetadataBinding2;
import pt.alvoria.somossantander.databinding.ReadyItemsBinding;
import pt.alvoria.somossantander.databinding.SignInBinding2;
import pt.alvoria.somossantander.databinding.OrganicUnitItemBinding;
import pt.alvoria.somossantander.databinding.CommercialDetailBinding2;
import pt.alvoria.somossantander.databinding.CommercialItemBinding2;
import pt.alvoria.somossantander.databinding.ApplyFormBinding2;
import pt.alvoria.somossantander.databinding.BenefitsBinding;
import pt.alvoria.somossantander.databinding.LogoutItemBindingImpl;
import pt.alvoria.somossantander.databinding.VideoBindingImpl;
import pt.alvoria.somossantander.databinding.RecyclerBindingImpl;
import pt.alvoria.somossantander.databinding.CommercialDetailFileItemBindingImpl;
import pt.alvoria.somossantander.databinding.MenuItemBindingImpl;
import pt.alvoria.somossantander.databinding.BeHealthyBinding;
import pt.alvoria.somossantander.databinding.CategoriesArcBinding;
import pt.alvoria.somossantander.databinding.SurveyDetailBinding;
import pt.alvoria.somossantander.databinding.YouTubePlayerBinding2;
import pt.alvoria.somossantander.databinding.AboutMenuItemBinding2;
import pt.alvoria.somossantander.databinding.CommercialItemsBinding;
import pt.alvoria.somossantander.databinding.NewsItemBinding2;
import pt.alvoria.somossantander.databinding.BeHealthyFilterBinding4;
import pt.alvoria.somossantander.databinding.CategoryItemBinding;
import pt.alvoria.somossantander.databinding.SurveyBinding;
import pt.alvoria.somossantander.databinding.ToolbarBindingImpl;
import pt.alvoria.somossantander.databinding.EventItemBindingImpl;
import pt.alvoria.somossantander.databinding.DetailContentBinding;
import pt.alvoria.somossantander.databinding.ReadyItemBinding2;
import pt.alvoria.somossantander.databinding.HealthyEventsBinding;
import pt.alvoria.somossantander.databinding.ContactsFilterBinding;
import pt.alvoria.somossantander.databinding.TopicFragmentBinding;

/**
 * Every lookup path in this class starts from layoutIds. A layout is handled here only if it has
 * an entry in the static table and a case with the same number in one of the two factory methods.
 * A layout without an entry produces null from getDataBinder and 0 from getLayoutId.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Maps each R.layout id to a local index from 1 to 91. SparseIntArray.get returns 0 for a
   * missing key, so 0 means a layout this class does not handle. For that reason no layout may be
   * given index 0, and every caller tests for a value above 0. The initial capacity of 91 equals
   * the number of entries, so the array does not need to grow while the static block runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(91);
  static {
    // Example: a view inflated from activity_academy_details yields index 1. getDataBinder sends
    // it to createBindingGroupOne, where case 1 expects the tag layout/activity_academy_details_0.
    layoutIds.put(R.layout.activity_academy_details, 1);
    layoutIds.put(R.layout.activity_be_healthy_details, 2);
    layoutIds.put(R.layout.activity_contact_detail, 3);
    layoutIds.put(R.layout.activity_dashboard_ranking, 4);
    layoutIds.put(R.layout.activity_home, 5);
    layoutIds.put(R.layout.activity_navigation_base, 6);
    layoutIds.put(R.layout.activity_organic_unit_detail, 7);
    layoutIds.put(R.layout.activity_sign_in, 8);
    layoutIds.put(R.layout.activity_splash, 9);
    layoutIds.put(R.layout.activity_start_menu, 10);
    layoutIds.put(R.layout.activity_video, 11);
    layoutIds.put(R.layout.activity_youtube_player, 12);
    layoutIds.put(R.layout.app_toolbar, 13);
    layoutIds.put(R.layout.app_toolbar_layout, 14);
    layoutIds.put(R.layout.fragment_academy_events, 15);
    layoutIds.put(R.layout.fragment_academy_videos, 16);
    layoutIds.put(R.layout.fragment_commercial, 17);
    layoutIds.put(R.layout.fragment_commercial_detail, 18);
    layoutIds.put(R.layout.fragment_contacts, 19);
    layoutIds.put(R.layout.fragment_dashboard, 20);
    layoutIds.put(R.layout.fragment_dashboard_and_home, 21);
    layoutIds.put(R.layout.fragment_for_acedemy_review_video, 22);
    layoutIds.put(R.layout.fragment_organic_unit_address, 23);
    layoutIds.put(R.layout.fragment_organic_unit_members, 24);
    layoutIds.put(R.layout.item_for_about_menu_list, 25);
    layoutIds.put(R.layout.item_for_academy_events_list, 26);
    layoutIds.put(R.layout.item_for_academy_video_category_list, 27);
    layoutIds.put(R.layout.item_for_be_healthy_district_list, 28);
    layoutIds.put(R.layout.item_for_be_healthy_events_list, 29);
    layoutIds.put(R.layout.item_for_be_healthy_info_list, 30);
    layoutIds.put(R.layout.item_for_be_healthy_tips, 31);
    layoutIds.put(R.layout.item_for_be_healthy_tips_categories_list, 32);
    layoutIds.put(R.layout.item_for_be_healthy_type_list, 33);
    layoutIds.put(R.layout.item_for_be_healthy_week_list, 34);
    layoutIds.put(R.layout.item_for_be_healthy_week_list_banner, 35);
    layoutIds.put(R.layout.item_for_commercial_detail_list, 36);
    layoutIds.put(R.layout.item_for_commercial_detail_list_file, 37);
    layoutIds.put(R.layout.item_for_commercial_list, 38);
    layoutIds.put(R.layout.item_for_content_detail, 39);
    layoutIds.put(R.layout.item_for_dashboard_header, 40);
    layoutIds.put(R.layout.item_for_dashboard_list_type_arrow, 41);
    layoutIds.put(R.layout.item_for_dashboard_list_type_arrow_sub_item, 42);
    layoutIds.put(R.layout.item_for_dashboard_list_type_bar, 43);
    layoutIds.put(R.layout.item_for_dashboard_list_type_bar_sub_item, 44);
    layoutIds.put(R.layout.item_for_dashboard_list_type_pie, 45);
    layoutIds.put(R.layout.item_for_dashboard_list_type_pie_sub_item, 46);
    layoutIds.put(R.layout.item_for_ecd_district_list, 47);
    layoutIds.put(R.layout.item_for_ecd_videos_list, 48);
    layoutIds.put(R.layout.item_for_full_commercial_list, 49);
    // Index 50 is the last one served by createBindingGroupOne, because (50 - 1) / 50 is 0.
    layoutIds.put(R.layout.item_for_menu_list, 50);
    // Index 51 is the first one served by createBindingGroupTwo, because (51 - 1) / 50 is 1.
    layoutIds.put(R.layout.item_for_news_list, 51);
    layoutIds.put(R.layout.item_for_ready_list, 52);
    layoutIds.put(R.layout.item_for_survey_list, 53);
    layoutIds.put(R.layout.item_for_topic_image, 54);
    layoutIds.put(R.layout.item_for_topic_text, 55);
    layoutIds.put(R.layout.item_for_topic_tip, 56);
    layoutIds.put(R.layout.item_for_videos_list, 57);
    layoutIds.put(R.layout.view_about, 58);
    layoutIds.put(R.layout.view_academy, 59);
    layoutIds.put(R.layout.view_academy_events_filter, 60);
    layoutIds.put(R.layout.view_academy_videos_filter, 61);
    layoutIds.put(R.layout.view_apply, 62);
    layoutIds.put(R.layout.view_be_healthy, 63);
    layoutIds.put(R.layout.view_be_healthy_events_filter, 64);
    layoutIds.put(R.layout.view_be_healthy_events_list, 65);
    layoutIds.put(R.layout.view_be_healthy_infos_filter, 66);
    layoutIds.put(R.layout.view_be_healthy_infos_list, 67);
    layoutIds.put(R.layout.view_be_healthy_metadata, 68);
    layoutIds.put(R.layout.view_be_healthy_tips_detail, 69);
    layoutIds.put(R.layout.view_be_healthy_tips_filter, 70);
    layoutIds.put(R.layout.view_be_healthy_tips_list, 71);
    layoutIds.put(R.layout.view_be_healthy_week, 72);
    layoutIds.put(R.layout.view_be_healthy_week_detail, 73);
    layoutIds.put(R.layout.view_behealthy_week_metadata, 74);
    layoutIds.put(R.layout.view_benefits_web, 75);
    layoutIds.put(R.layout.view_categories, 76);
    layoutIds.put(R.layout.view_categories_item, 77);
    layoutIds.put(R.layout.view_contacts_filter, 78);
    layoutIds.put(R.layout.view_error, 79);
    layoutIds.put(R.layout.view_hammer_be_healthy_web, 80);
    layoutIds.put(R.layout.view_hammer_be_healthy_week_web, 81);
    layoutIds.put(R.layout.view_image_slider, 82);
    layoutIds.put(R.layout.view_menu, 83);
    layoutIds.put(R.layout.view_news_details, 84);
    layoutIds.put(R.layout.view_news_feed, 85);
    layoutIds.put(R.layout.view_news_metadata, 86);
    layoutIds.put(R.layout.view_ready, 87);
    layoutIds.put(R.layout.view_settings, 88);
    layoutIds.put(R.layout.view_survey_detail, 89);
    layoutIds.put(R.layout.view_surveys_list, 90);
    // Index 91 is the highest. (91 - 1) / 50 is 1, so group two covers 51 to 91: 41 indices,
    // against group one's 50.
    layoutIds.put(R.layout.view_topic_template, 91);
  }
  /**
   * Builds the binding for local indices 1 to 50. Each case accepts exactly one tag string, made
   * of layout/, the layout name and _0. It constructs the binding class chosen for that layout,
   * passing the given component and root view unchanged. Any other tag throws
   * IllegalArgumentException, with a message naming the layout and the tag received. This method
   * does no inflation; the view must already exist.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Switches on the local index rather than the R.layout id, so each case number must equal the
    // value stored for that layout in layoutIds. A mismatch would either build the wrong binding
    // class or throw, because the tag string would no longer match.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so an unexpected tag, or one that is not a
        // String, simply fails the comparison and reaches the throw. getDataBinder has already
        // rejected a null tag before calling this method.
        if ("layout/activity_academy_details_0".equals(tag)) {
          // This case and the next two name their binding classes in full instead of through
          // imports; they behave the same as the imported ones.
          return new pt.alvoria.somossantander.databinding.EcdDetailsBindingImpl(bindingComponent, view);
        }
        // Example: a view resolved to index 1 but tagged layout/activity_home_0 ends here. The
        // message reads: The tag for activity_academy_details is invalid. Received:
        // layout/activity_home_0. Throwing here stops one layout's binding class from being built
        // over a view tree carrying another layout's tag.
        throw new IllegalArgumentException("The tag for activity_academy_details is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_be_healthy_details_0".equals(tag)) {
          return new pt.alvoria.somossantander.databinding.WebDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_be_healthy_details is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_contact_detail_0".equals(tag)) {
          return new pt.alvoria.somossantander.databinding.ContactsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_dashboard_ranking_0".equals(tag)) {
          return new RankingDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_ranking is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_navigation_base_0".equals(tag)) {
          return new HomeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_base is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_organic_unit_detail_0".equals(tag)) {
          return new OrganicUnitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_organic_unit_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_start_menu_0".equals(tag)) {
          return new SignInBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_menu is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_video_0".equals(tag)) {
          return new VideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new YouTubePlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case  13: {
        // equals compares the whole string, so a view tagged layout/app_toolbar_layout_0 fails
        // here even though it starts with the same text. That tag is accepted only by case 14.
        if ("layout/app_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/app_toolbar_layout_0".equals(tag)) {
          return new AppToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_academy_events_0".equals(tag)) {
          // The class built for each layout is fixed by this switch and does not follow from the
          // layout name. Here fragment_academy_events gets AcademyEventsBindingImpl while
          // fragment_academy_videos gets AcademyVideosBindingImpl2, so check the case, not the
          // name, before changing a binding class.
          return new AcademyEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academy_events is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_academy_videos_0".equals(tag)) {
          return new AcademyVideosBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academy_videos is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_commercial_0".equals(tag)) {
          return new CommercialDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commercial is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_commercial_detail_0".equals(tag)) {
          return new ErrorRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commercial_detail is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new ScheduleMeetingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new HomeHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_dashboard_and_home_0".equals(tag)) {
          return new TabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_and_home is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_for_acedemy_review_video_0".equals(tag)) {
          return new VideoRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_acedemy_review_video is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_organic_unit_address_0".equals(tag)) {
          return new OrganicUnitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organic_unit_address is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_organic_unit_members_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organic_unit_members is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/item_for_about_menu_list_0".equals(tag)) {
          return new AboutMenuItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_about_menu_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/item_for_academy_events_list_0".equals(tag)) {
          return new EventItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_academy_events_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/item_for_academy_video_category_list_0".equals(tag)) {
          return new AcademyVideoCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_academy_video_category_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/item_for_be_healthy_district_list_0".equals(tag)) {
          return new TextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_district_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_for_be_healthy_events_list_0".equals(tag)) {
          return new EventsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_events_list is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/item_for_be_healthy_info_list_0".equals(tag)) {
          return new BeHealthyInfoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_info_list is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/item_for_be_healthy_tips_0".equals(tag)) {
          return new BeHealthyTipsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_tips is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/item_for_be_healthy_tips_categories_list_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_tips_categories_list is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/item_for_be_healthy_type_list_0".equals(tag)) {
          return new BeHealthyTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_type_list is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/item_for_be_healthy_week_list_0".equals(tag)) {
          return new BeHealthyWeekItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_week_list is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/item_for_be_healthy_week_list_banner_0".equals(tag)) {
          return new BeHealthyWeekItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_be_healthy_week_list_banner is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/item_for_commercial_detail_list_0".equals(tag)) {
          return new CommercialDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_commercial_detail_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/item_for_commercial_detail_list_file_0".equals(tag)) {
          return new CommercialDetailFileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_commercial_detail_list_file is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/item_for_commercial_list_0".equals(tag)) {
          return new CommercialItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_commercial_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/item_for_content_detail_0".equals(tag)) {
          return new DetailContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_content_detail is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/item_for_dashboard_header_0".equals(tag)) {
          return new HomeCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_header is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/item_for_dashboard_list_type_arrow_0".equals(tag)) {
          return new DashboardArrowSubItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_list_type_arrow is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_for_dashboard_list_type_arrow_sub_item_0".equals(tag)) {
          return new TotalValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_list_type_arrow_sub_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_for_dashboard_list_type_bar_0".equals(tag)) {
          return new ChildrenBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_list_type_bar is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_for_dashboard_list_type_bar_sub_item_0".equals(tag)) {
          return new DashboardBarSubItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_list_type_bar_sub_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_for_dashboard_list_type_pie_0".equals(tag)) {
          return new ChildrenPieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_list_type_pie is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_for_dashboard_list_type_pie_sub_item_0".equals(tag)) {
          return new PieSubItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_dashboard_list_type_pie_sub_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_for_ecd_district_list_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_ecd_district_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_for_ecd_videos_list_0".equals(tag)) {
          return new VideoCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_ecd_videos_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_for_full_commercial_list_0".equals(tag)) {
          return new CommercialItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_full_commercial_list is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/item_for_menu_list_0".equals(tag)) {
          return new MenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_menu_list is invalid. Received: " + tag);
      }
    }
    // Reached when the index has no case between 1 and 50. getDataBinder sends only indices 1 to
    // 50 here, so with every case present this line runs only if layoutIds holds a number in that
    // range without a matching case. The caller then gets null instead of an exception.
    return null;
  }

  /**
   * Builds the binding for local indices 51 to 91, with the same exact tag check and
   * IllegalArgumentException as createBindingGroupOne. getDataBinder sends an index here when
   * (index - 1) / 50 is 1.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/item_for_news_list_0".equals(tag)) {
          // Index 51, item_for_news_list, is the first case of this group and follows directly on
          // from index 50 in group one.
          return new NewsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_news_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_for_ready_list_0".equals(tag)) {
          return new ReadyItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_ready_list is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_for_survey_list_0".equals(tag)) {
          return new SurveyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_survey_list is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_for_topic_image_0".equals(tag)) {
          return new TitleImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_topic_image is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_for_topic_text_0".equals(tag)) {
          return new ToggleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_topic_text is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_for_topic_tip_0".equals(tag)) {
          return new BeHealthyTipsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_topic_tip is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_for_videos_list_0".equals(tag)) {
          return new VideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_for_videos_list is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/view_about_0".equals(tag)) {
          return new AboutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_about is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/view_academy_0".equals(tag)) {
          return new AcademyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_academy is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/view_academy_events_filter_0".equals(tag)) {
          return new AcademyFiltersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_academy_events_filter is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/view_academy_videos_filter_0".equals(tag)) {
          return new AcademyFiltersBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_academy_videos_filter is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/view_apply_0".equals(tag)) {
          return new ApplyFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_apply is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/view_be_healthy_0".equals(tag)) {
          return new BeHealthyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/view_be_healthy_events_filter_0".equals(tag)) {
          return new BeHealthyFilterBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_events_filter is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/view_be_healthy_events_list_0".equals(tag)) {
          return new HealthyEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_events_list is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/view_be_healthy_infos_filter_0".equals(tag)) {
          return new BeHealthyFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_infos_filter is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/view_be_healthy_infos_list_0".equals(tag)) {
          return new BeHealthyInfosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_infos_list is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/view_be_healthy_metadata_0".equals(tag)) {
          return new TipsMetadataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_metadata is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/view_be_healthy_tips_detail_0".equals(tag)) {
          return new BeHealthyDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_tips_detail is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/view_be_healthy_tips_filter_0".equals(tag)) {
          return new BeHealthyFiltersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_tips_filter is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/view_be_healthy_tips_list_0".equals(tag)) {
          return new BeHealthyTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_tips_list is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/view_be_healthy_week_0".equals(tag)) {
          return new BeHealthyWeekBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_week is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/view_be_healthy_week_detail_0".equals(tag)) {
          return new BeHealthyWeekDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_be_healthy_week_detail is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/view_behealthy_week_metadata_0".equals(tag)) {
          return new BeHealthyWeekMetadataBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_behealthy_week_metadata is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/view_benefits_web_0".equals(tag)) {
          return new BenefitsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_benefits_web is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/view_categories_0".equals(tag)) {
          return new CategoriesArcBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_categories is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/view_categories_item_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_categories_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/view_contacts_filter_0".equals(tag)) {
          return new ContactsFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_contacts_filter is invalid. Received: " + tag);
      }
      case  79: {
        // view_error is index 79, so a view from that layout is built through this group. The same
        // layout is the worked example in getLayoutId.
        if ("layout/view_error_0".equals(tag)) {
          return new ErrorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/view_hammer_be_healthy_web_0".equals(tag)) {
          return new BeHealthyWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_hammer_be_healthy_web is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/view_hammer_be_healthy_week_web_0".equals(tag)) {
          return new BeHealthyWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_hammer_be_healthy_week_web is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/view_image_slider_0".equals(tag)) {
          return new ImageSliderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_image_slider is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/view_menu_0".equals(tag)) {
          return new MenuItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_menu is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/view_news_details_0".equals(tag)) {
          return new NewsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_news_details is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/view_news_feed_0".equals(tag)) {
          return new NewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_news_feed is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/view_news_metadata_0".equals(tag)) {
          return new NewsMetadataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_news_metadata is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/view_ready_0".equals(tag)) {
          return new ReadyItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ready is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/view_settings_0".equals(tag)) {
          return new LogoutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_settings is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/view_survey_detail_0".equals(tag)) {
          return new SurveyDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_survey_detail is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/view_surveys_list_0".equals(tag)) {
          return new SurveyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_surveys_list is invalid. Received: " + tag);
      }
      case  91: {
        // view_topic_template is index 91, the highest. A layout added after it would get index 92
        // and still land in this group, since every index up to 100 gives (index - 1) / 50 = 1.
        if ("layout/view_topic_template_0".equals(tag)) {
          return new TopicFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_template is invalid. Received: " + tag);
      }
    }
    // Reached when the index has no case here. Through getDataBinder, that can only happen if
    // layoutIds holds a number from 51 to 100 without a matching case, and the caller then
    // receives null.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the R.layout id to the local index, requires
   * a tag on the view, and picks the factory group. It returns null when the layout id is not in
   * layoutIds. It throws when the id is known but the view has no tag, or when the factory finds
   * the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a layout id not in the table, and the next test treats 0 as
    // not handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. The factories compare it with the
      // expected layout/<name>_0 string.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the factory methods never receive null. The
      // RuntimeException is thrown for any known layout, whichever group it falls in.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups indices in blocks of 50 counting from 1: indices 1 to 50 give 0, and 51 to 100 give
      // 1. For example, index 50 gives 49 / 50 = 0, and index 51 gives 50 / 50 = 1. An index of
      // 101 or more would give 2, match no case, and fall through to return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in layoutIds, and also when the computed group number has
    // no case above.
    return null;
  }

  /**
   * Overload for a layout whose binding is given as several root views. It returns null for a null
   * or empty array, and otherwise inspects only views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      }
    return null;
  }

  /**
   * Returns the mappers this one depends on: a single instance of the data binding library's base
   * adapters mapper. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Nothing in this class keeps a reference to the list, so the caller may change it freely.
    return result;
  }

  /**
   * Converts a root view tag back into an R.layout id by looking up a field of R.layout by name
   * through reflection. It returns the id only when this mapper handles that layout. It returns 0
   * when the field does not exist, cannot be read, or names a layout missing from layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag is "layout/<name>_0"; the id is looked up by the layout's name.
    try {
      // The name runs from just after the first slash to just before the last underscore, so
      // underscores inside the name survive. Example: in layout/view_error_0 the slash is at 6 and
      // the last underscore at 17, so substring(7, 17) gives view_error. getInt(null) then reads
      // the static field R.layout.view_error.
      int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
      // R.layout can hold fields for layouts that have no entry in layoutIds. This test returns 0
      // for those, so an id is returned only when getDataBinder would recognise it. Example:
      // R.layout.view_error maps to 79, which is above 0, so its id is returned.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Finds the name of the BR constant whose value equals id. It scans every public field of BR,
   * reads each as a static int, and returns the first match. With no match, the method returns
   * null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Class.getFields returns fields in no guaranteed order. If two BR fields held the same value,
    // which name is returned would not be fixed.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads a static field; a field whose value differs from id is skipped and
        // the scan moves on.
        if (field.getInt(null) == id) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // If a field cannot be read, the scan stops at once and returns null, the same result as
        // when no field matches.
        return null;
      }
    }
    return null;
  }
}
