/*
 * Maps Android layout resource ids and view tags to the data-binding classes of this module's
 * thirty layouts, and maps binding-variable ids to their names. A layout id is first turned into a
 * small local number through a static table. A switch on that number checks the root view's tag
 * string and then builds the matching binding. Two nested holder classes keep the reverse tables,
 * from tag to layout id and from variable id to name. collectDependencies names two further
 * mappers, from the base adapters library and the core module, to be used alongside this one.
 */
package com.zaldadex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.databinding.ActivityAuthBindingImpl;
import com.zaldadex.mine.databinding.ActivityAuthSuccessBindingImpl;
import com.zaldadex.mine.databinding.ActivityCommendDetailBindingImpl;
import com.zaldadex.mine.databinding.ActivityDiaryBindingImpl;
import com.zaldadex.mine.databinding.ActivityEnergyBindingImpl;
import com.zaldadex.mine.databinding.ActivityFriendBindingImpl;
import com.zaldadex.mine.databinding.ActivityGoldBindingImpl;
import com.zaldadex.mine.databinding.ActivityHonorWallBindingImpl;
import com.zaldadex.mine.databinding.ActivityLifeTestBindingImpl;
import com.zaldadex.mine.databinding.ActivityMoreApplyBindingImpl;
import com.zaldadex.mine.databinding.ActivityMyDataBindingImpl;
import com.zaldadex.mine.databinding.ActivityNewDiaryMeaasgeBindingImpl;
import com.zaldadex.mine.databinding.ActivityPayBindingImpl;
import com.zaldadex.mine.databinding.ActivityPayFriendBindingImpl;
import com.zaldadex.mine.databinding.ActivityPayVipBindingImpl;
import com.zaldadex.mine.databinding.ActivityPermissionSettingBindingImpl;
import com.zaldadex.mine.databinding.ActivityPersonalBindingImpl;
import com.zaldadex.mine.databinding.ActivityRankingListBindingImpl;
import com.zaldadex.mine.databinding.ActivityRecordBindingImpl;
import com.zaldadex.mine.databinding.ActivityTeamThanksBindingImpl;
import com.zaldadex.mine.databinding.ActivityThemeBindingImpl;
import com.zaldadex.mine.databinding.EncourageFragmentBindingImpl;
import com.zaldadex.mine.databinding.FragmentGoodFriendBindingImpl;
import com.zaldadex.mine.databinding.FragmentRecommendBindingImpl;
import com.zaldadex.mine.databinding.LikeFragmentBindingImpl;
import com.zaldadex.mine.databinding.RewardFragmentBindingImpl;
import com.zaldadex.mine.databinding.SearchFriendPopBindingImpl;
import com.zaldadex.mine.databinding.TodayFragmentBindingImpl;
import com.zaldadex.mine.databinding.TotalFragmentBindingImpl;
import com.zaldadex.mine.databinding.TotalNetFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup table is static and filled once during class initialization, so every instance
 * shares the same read-only mappings and the class keeps no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 with no gaps or repeats. They must stay above zero,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one
   * of ours". A new layout needs a constant here, a put below, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYAUTHSUCCESS = 2;

  private static final int LAYOUT_ACTIVITYCOMMENDDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDIARY = 4;

  private static final int LAYOUT_ACTIVITYENERGY = 5;

  private static final int LAYOUT_ACTIVITYFRIEND = 6;

  private static final int LAYOUT_ACTIVITYGOLD = 7;

  private static final int LAYOUT_ACTIVITYHONORWALL = 8;

  private static final int LAYOUT_ACTIVITYLIFETEST = 9;

  private static final int LAYOUT_ACTIVITYMOREAPPLY = 10;

  private static final int LAYOUT_ACTIVITYMYDATA = 11;

  private static final int LAYOUT_ACTIVITYNEWDIARYMEAASGE = 12;

  private static final int LAYOUT_ACTIVITYPAY = 13;

  private static final int LAYOUT_ACTIVITYPAYFRIEND = 14;

  private static final int LAYOUT_ACTIVITYPAYVIP = 15;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 16;

  private static final int LAYOUT_ACTIVITYPERSONAL = 17;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 18;

  private static final int LAYOUT_ACTIVITYRECORD = 19;

  private static final int LAYOUT_ACTIVITYTEAMTHANKS = 20;

  private static final int LAYOUT_ACTIVITYTHEME = 21;

  private static final int LAYOUT_ENCOURAGEFRAGMENT = 22;

  private static final int LAYOUT_FRAGMENTGOODFRIEND = 23;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 24;

  private static final int LAYOUT_LIKEFRAGMENT = 25;

  private static final int LAYOUT_REWARDFRAGMENT = 26;

  private static final int LAYOUT_SEARCHFRIENDPOP = 27;

  private static final int LAYOUT_TODAYFRAGMENT = 28;

  private static final int LAYOUT_TOTALFRAGMENT = 29;

  private static final int LAYOUT_TOTALNETFRAGMENT = 30;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 30 equals the number of entries, so filling the table needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // This static block runs before any method of the class can read the table, so getDataBinder
    // never sees it half filled. Each resource id is put only once; a repeated put would overwrite
    // the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_success, LAYOUT_ACTIVITYAUTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commend_detail, LAYOUT_ACTIVITYCOMMENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary, LAYOUT_ACTIVITYDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_energy, LAYOUT_ACTIVITYENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold, LAYOUT_ACTIVITYGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honor_wall, LAYOUT_ACTIVITYHONORWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_test, LAYOUT_ACTIVITYLIFETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_apply, LAYOUT_ACTIVITYMOREAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_data, LAYOUT_ACTIVITYMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_diary_meaasge, LAYOUT_ACTIVITYNEWDIARYMEAASGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_friend, LAYOUT_ACTIVITYPAYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_vip, LAYOUT_ACTIVITYPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_thanks, LAYOUT_ACTIVITYTEAMTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.encourage_fragment, LAYOUT_ENCOURAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_friend, LAYOUT_FRAGMENTGOODFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_fragment, LAYOUT_LIKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_fragment, LAYOUT_REWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_friend_pop, LAYOUT_SEARCHFRIENDPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_fragment, LAYOUT_TODAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_fragment, LAYOUT_TOTALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_net_fragment, LAYOUT_TOTALNETFRAGMENT);
  }

  /**
   * The result comes from two steps: the resource id is turned into a local number, and then the
   * root view's tag must be the exact string expected for that layout. A layout id not in the
   * table skips all checks and returns null, so that id is not bound by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_gold gives 7, while any id not put in the static block gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number reaches the tag checks, so a view from an unknown layout is
    // never inspected and even a missing tag causes no exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, because its expected
      // value depends on that layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // with a RuntimeException and does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 30 has a case, and every case either returns or throws, so a known
      // layout never falls through to the null below.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. Equality is tested as "literal".equals(tag), so a
        // tag that is not a String simply fails to match and leads to the
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYAUTH: {
          // The expected tag is "layout/" plus the layout name plus "_0". Any other value, such as
          // one ending in "_1", is rejected.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id and the
          // inflated view can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHSUCCESS: {
          if ("layout/activity_auth_success_0".equals(tag)) {
            return new ActivityAuthSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENDDETAIL: {
          if ("layout/activity_commend_detail_0".equals(tag)) {
            return new ActivityCommendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARY: {
          if ("layout/activity_diary_0".equals(tag)) {
            return new ActivityDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENERGY: {
          if ("layout/activity_energy_0".equals(tag)) {
            return new ActivityEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIEND: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLD: {
          if ("layout/activity_gold_0".equals(tag)) {
            return new ActivityGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONORWALL: {
          if ("layout/activity_honor_wall_0".equals(tag)) {
            return new ActivityHonorWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honor_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFETEST: {
          if ("layout/activity_life_test_0".equals(tag)) {
            return new ActivityLifeTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPPLY: {
          if ("layout/activity_more_apply_0".equals(tag)) {
            return new ActivityMoreApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDATA: {
          if ("layout/activity_my_data_0".equals(tag)) {
            return new ActivityMyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDIARYMEAASGE: {
          if ("layout/activity_new_diary_meaasge_0".equals(tag)) {
            return new ActivityNewDiaryMeaasgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_diary_meaasge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYFRIEND: {
          if ("layout/activity_pay_friend_0".equals(tag)) {
            return new ActivityPayFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYVIP: {
          if ("layout/activity_pay_vip_0".equals(tag)) {
            return new ActivityPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new ActivityPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMTHANKS: {
          if ("layout/activity_team_thanks_0".equals(tag)) {
            return new ActivityTeamThanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ENCOURAGEFRAGMENT: {
          if ("layout/encourage_fragment_0".equals(tag)) {
            return new EncourageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for encourage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODFRIEND: {
          if ("layout/fragment_good_friend_0".equals(tag)) {
            return new FragmentGoodFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEFRAGMENT: {
          if ("layout/like_fragment_0".equals(tag)) {
            return new LikeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for like_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDFRAGMENT: {
          if ("layout/reward_fragment_0".equals(tag)) {
            return new RewardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRIENDPOP: {
          if ("layout/search_friend_pop_0".equals(tag)) {
            return new SearchFriendPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_friend_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAYFRAGMENT: {
          if ("layout/today_fragment_0".equals(tag)) {
            return new TodayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALFRAGMENT: {
          if ("layout/total_fragment_0".equals(tag)) {
            return new TotalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_fragment is invalid. Received: " + tag);
        }
        // This is the last local number, 30, and it matches the capacity given to both lookup
        // tables.
        case  LAYOUT_TOTALNETFRAGMENT: {
          if ("layout/total_net_fragment_0".equals(tag)) {
            return new TotalNetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_net_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload takes an array of root views. A null or empty array gives null at once, before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the array first means views[0] below can be read without an index or null-array
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload decides whether the layout is one of ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // while a tagged one passes the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the thirty layouts has a case for an array of root views here, so every path that
    // passes the checks above ends with null.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. It is the reverse of
   * the tag checks in getDataBinder; for example, "layout/activity_pay_0" gives
   * R.layout.activity_pay.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the nested holder class is not initialized
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block. An unknown tag
    // returns null from the HashMap, and that null must not be unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, which callers can treat as "no layout", since resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. The mapping is one way; there
   * is no name-to-id lookup here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id outside 0 to 4 gives
    // null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of each dependent mapper. The list
   * is sized 2 to fit exactly those entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the data-binding base adapters library is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.zaldadex.core module is added second, so bindings from that module
    // can be found next to this module's own layouts.
    result.add(new com.zaldadex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Java initializes a nested class only on first use, so
   * this table is filled on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 5 matches the five entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", the entry with the lowest id in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "minToHourUtil");
      sKeys.put(2, "viewClick");
      // Ids 3 and 4 hold names that differ only in letter case. They are separate entries, and a
      // caller must use the exact id for the spelling it wants.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holder class for the tag-to-layout-id table, filled on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag literals tested in getDataBinder exactly, or a tag accepted there
     * would return 0 here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each entry pairs the "layout/<name>_0" tag with the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. Together they form a round trip from tag
      // to layout id to local number.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_auth_success_0", R.layout.activity_auth_success);
      sKeys.put("layout/activity_commend_detail_0", R.layout.activity_commend_detail);
      sKeys.put("layout/activity_diary_0", R.layout.activity_diary);
      sKeys.put("layout/activity_energy_0", R.layout.activity_energy);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_gold_0", R.layout.activity_gold);
      sKeys.put("layout/activity_honor_wall_0", R.layout.activity_honor_wall);
      sKeys.put("layout/activity_life_test_0", R.layout.activity_life_test);
      sKeys.put("layout/activity_more_apply_0", R.layout.activity_more_apply);
      sKeys.put("layout/activity_my_data_0", R.layout.activity_my_data);
      sKeys.put("layout/activity_new_diary_meaasge_0", R.layout.activity_new_diary_meaasge);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_friend_0", R.layout.activity_pay_friend);
      sKeys.put("layout/activity_pay_vip_0", R.layout.activity_pay_vip);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_team_thanks_0", R.layout.activity_team_thanks);
      sKeys.put("layout/activity_theme_0", R.layout.activity_theme);
      sKeys.put("layout/encourage_fragment_0", R.layout.encourage_fragment);
      sKeys.put("layout/fragment_good_friend_0", R.layout.fragment_good_friend);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/like_fragment_0", R.layout.like_fragment);
      sKeys.put("layout/reward_fragment_0", R.layout.reward_fragment);
      sKeys.put("layout/search_friend_pop_0", R.layout.search_friend_pop);
      sKeys.put("layout/today_fragment_0", R.layout.today_fragment);
      sKeys.put("layout/total_fragment_0", R.layout.total_fragment);
      sKeys.put("layout/total_net_fragment_0", R.layout.total_net_fragment);
    }
  }
}
