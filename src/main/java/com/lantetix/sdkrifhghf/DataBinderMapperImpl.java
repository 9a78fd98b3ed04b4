/*
 * Maps Android layout resource ids to the binding classes that wrap a layout's root view, so the
 * androidx data binding runtime can turn an inflated view into its typed binding. getDataBinder
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into an internal number from 1 to
 * 90. It then checks the root view's tag and hands off to one of two switch methods, each covering
 * a block of up to 50 numbers, which builds the matching *BindingImpl. getLayoutId runs the
 * reverse path, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names the five BR ids held in InnerBrLookup. The static tables are filled
 * once in class initializers and only read afterwards, and collectDependencies adds the base
 * adapters mapper to the chain.
 */
package com.lantetix.sdkrifhghf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantetix.sdkrifhghf.databinding.ActivityBookBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityBookListBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityChapterBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityChapterDownListBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityComicDownManagerBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityComicHistoryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityCreateGroupBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityEditMailBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityEditNickNameBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityEditPasswordBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityForgotPasswordEditBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityForgotPasswordFindBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityGroupManageBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityHintPayBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityHomeBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityLoginBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityMianZeShengMingBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityNovelDetailBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityNovelListBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityNovelReadBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityRegisterBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivitySearchBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivitySplashBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityUserBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityUserPayBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityWebViewBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityYinSiZhengCeBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ActivityYongHuXieYiBindingImpl;
import com.lantetix.sdkrifhghf.databinding.DialogAudioPlayerBindingImpl;
import com.lantetix.sdkrifhghf.databinding.DialogChapterLightBindingImpl;
import com.lantetix.sdkrifhghf.databinding.DialogComicDownBindingImpl;
import com.lantetix.sdkrifhghf.databinding.DialogCopyContentBindingImpl;
import com.lantetix.sdkrifhghf.databinding.DialogMoveGroupBindingImpl;
import com.lantetix.sdkrifhghf.databinding.DialogNewComicContentAdapterBottomMenuBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentHomeFindBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentHomeFindPageBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentHomeMyBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentLibraryComicBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentLibraryNovelBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentNewHomeLibraryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentSearchComicBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentSearchNovelBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentTypeBindingImpl;
import com.lantetix.sdkrifhghf.databinding.FragmentWebViewBindingImpl;
import com.lantetix.sdkrifhghf.databinding.IncludeHomeMyBottomMenuBindingImpl;
import com.lantetix.sdkrifhghf.databinding.IncludeHomeMyHistoryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.IncludeHomeMyUserVipBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemAppUpdateBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemBookTestChapterBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemBookTypeItemBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemChapterDownListBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemComicChapterPicBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemComicDownManagerBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemComicHistoryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemDialogComicDownBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemGroupManageAdapterBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageAdBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageAppAdBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerComicItem1BindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerItem1BindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerNovelItem1BindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerUrlItem1BindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent1BindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent1ItemBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent2BindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent2ItemBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemIsReadBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemLibraryComicContentBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemLibraryComicGroupBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemLibraryNovelBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemMoveGroupBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemMyHistoryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemPopupLibraryMoreBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicDefaultUiBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicHistoryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicRecommendBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelDefaultUiBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelHistoryBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelRecommendBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSourceSelectBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemSourceSelectItemBindingImpl;
import com.lantetix.sdkrifhghf.databinding.ItemUserPaySelectBindingImpl;
import com.lantetix.sdkrifhghf.databinding.MenuAutoPageBindingImpl;
import com.lantetix.sdkrifhghf.databinding.MenuBrightnessEyeBindingImpl;
import com.lantetix.sdkrifhghf.databinding.MenuCumtomizeLayoutBindingImpl;
import com.lantetix.sdkrifhghf.databinding.MenuCustomizeComBindingImpl;
import com.lantetix.sdkrifhghf.databinding.MenuReadSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only the static tables and constants below, so every instance answers
 * every call the same way; the methods depend only on their arguments and those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 90 with no gaps, in the order the layouts are listed. They must
   * stay positive because getDataBinder reads 0 from the lookup as "not found", and they must stay
   * dense because the factory method is picked from (n - 1) / 50. Example: this constant is 1, the
   * offset is 0, 0 / 50 = 0, so internalGetViewDataBinding0 builds this layout's binding.
   */
  private static final int LAYOUT_ACTIVITYBOOK = 1;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 2;

  private static final int LAYOUT_ACTIVITYCHAPTER = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERDOWNLIST = 4;

  private static final int LAYOUT_ACTIVITYCOMICDOWNMANAGER = 5;

  private static final int LAYOUT_ACTIVITYCOMICHISTORY = 6;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 7;

  private static final int LAYOUT_ACTIVITYEDITMAIL = 8;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 9;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDEDIT = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDFIND = 12;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 13;

  private static final int LAYOUT_ACTIVITYHINTPAY = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMIANZESHENGMING = 17;

  private static final int LAYOUT_ACTIVITYNOVELDETAIL = 18;

  private static final int LAYOUT_ACTIVITYNOVELLIST = 19;

  private static final int LAYOUT_ACTIVITYNOVELREAD = 20;

  private static final int LAYOUT_ACTIVITYREGISTER = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYUSER = 24;

  private static final int LAYOUT_ACTIVITYUSERPAY = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  private static final int LAYOUT_ACTIVITYYINSIZHENGCE = 27;

  private static final int LAYOUT_ACTIVITYYONGHUXIEYI = 28;

  /**
   * The dialog layouts take numbers 29 to 34; each quotient (n - 1) / 50 is 0, so all of them
   * belong in the first factory method's switch, not the second.
   */
  private static final int LAYOUT_DIALOGAUDIOPLAYER = 29;

  private static final int LAYOUT_DIALOGCHAPTERLIGHT = 30;

  private static final int LAYOUT_DIALOGCOMICDOWN = 31;

  private static final int LAYOUT_DIALOGCOPYCONTENT = 32;

  private static final int LAYOUT_DIALOGMOVEGROUP = 33;

  private static final int LAYOUT_DIALOGNEWCOMICCONTENTADAPTERBOTTOMMENU = 34;

  /**
   * Fragment layouts continue at 35 through 44, still inside the first block of 50; for 44 the
   * offset is 43 and 43 / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTHOMEFIND = 35;

  private static final int LAYOUT_FRAGMENTHOMEFINDPAGE = 36;

  private static final int LAYOUT_FRAGMENTHOMEMY = 37;

  private static final int LAYOUT_FRAGMENTLIBRARYCOMIC = 38;

  private static final int LAYOUT_FRAGMENTLIBRARYNOVEL = 39;

  private static final int LAYOUT_FRAGMENTNEWHOMELIBRARY = 40;

  private static final int LAYOUT_FRAGMENTSEARCHCOMIC = 41;

  private static final int LAYOUT_FRAGMENTSEARCHNOVEL = 42;

  private static final int LAYOUT_FRAGMENTTYPE = 43;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 44;

  /**
   * The include layouts, 45 to 47, sit near the end of the first block but still route to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_INCLUDEHOMEMYBOTTOMMENU = 45;

  private static final int LAYOUT_INCLUDEHOMEMYHISTORY = 46;

  private static final int LAYOUT_INCLUDEHOMEMYUSERVIP = 47;

  /**
   * Item layouts start at 48 and cross the block boundary: 48 to 50 go to the first factory method
   * and 51 onward to the second, so the item cases are split across the two switches.
   */
  private static final int LAYOUT_ITEMAPPUPDATE = 48;

  private static final int LAYOUT_ITEMBOOKTESTCHAPTER = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0; a
   * case for it placed in the second switch would never be reached from getDataBinder.
   */
  private static final int LAYOUT_ITEMBOOKTYPEITEM = 50;

  /**
   * Number 51 is the first in the second block: offset 50, 50 / 50 = 1, so getDataBinder sends it
   * to internalGetViewDataBinding1, where its case must live.
   */
  private static final int LAYOUT_ITEMCHAPTERDOWNLIST = 51;

  private static final int LAYOUT_ITEMCOMICCHAPTERPIC = 52;

  private static final int LAYOUT_ITEMCOMICDOWNMANAGER = 53;

  private static final int LAYOUT_ITEMCOMICHISTORY = 54;

  private static final int LAYOUT_ITEMDIALOGCOMICDOWN = 55;

  private static final int LAYOUT_ITEMGROUPMANAGEADAPTER = 56;

  private static final int LAYOUT_ITEMHOMEFINDPAGEAD = 57;

  private static final int LAYOUT_ITEMHOMEFINDPAGEAPPAD = 58;

  private static final int LAYOUT_ITEMHOMEFINDPAGEBANNER = 59;

  private static final int LAYOUT_ITEMHOMEFINDPAGEBANNERCOMICITEM1 = 60;

  private static final int LAYOUT_ITEMHOMEFINDPAGEBANNERITEM1 = 61;

  private static final int LAYOUT_ITEMHOMEFINDPAGEBANNERNOVELITEM1 = 62;

  private static final int LAYOUT_ITEMHOMEFINDPAGEBANNERURLITEM1 = 63;

  private static final int LAYOUT_ITEMHOMEFINDPAGECONTENT1 = 64;

  private static final int LAYOUT_ITEMHOMEFINDPAGECONTENT1ITEM = 65;

  private static final int LAYOUT_ITEMHOMEFINDPAGECONTENT2 = 66;

  private static final int LAYOUT_ITEMHOMEFINDPAGECONTENT2ITEM = 67;

  private static final int LAYOUT_ITEMISREAD = 68;

  private static final int LAYOUT_ITEMLIBRARYCOMICCONTENT = 69;

  private static final int LAYOUT_ITEMLIBRARYCOMICGROUP = 70;

  private static final int LAYOUT_ITEMLIBRARYNOVEL = 71;

  private static final int LAYOUT_ITEMMOVEGROUP = 72;

  private static final int LAYOUT_ITEMMYHISTORY = 73;

  private static final int LAYOUT_ITEMPOPUPLIBRARYMORE = 74;

  private static final int LAYOUT_ITEMSEARCHCOMIC = 75;

  private static final int LAYOUT_ITEMSEARCHCOMICDEFAULTUI = 76;

  private static final int LAYOUT_ITEMSEARCHCOMICHISTORY = 77;

  private static final int LAYOUT_ITEMSEARCHCOMICRECOMMEND = 78;

  private static final int LAYOUT_ITEMSEARCHNOVEL = 79;

  private static final int LAYOUT_ITEMSEARCHNOVELDEFAULTUI = 80;

  private static final int LAYOUT_ITEMSEARCHNOVELHISTORY = 81;

  private static final int LAYOUT_ITEMSEARCHNOVELRECOMMEND = 82;

  private static final int LAYOUT_ITEMSOURCESELECT = 83;

  private static final int LAYOUT_ITEMSOURCESELECTITEM = 84;

  private static final int LAYOUT_ITEMUSERPAYSELECT = 85;

  /**
   * The menu layouts, 86 to 90, end the numbering; every one has a quotient of 1 and is handled by
   * the second factory method.
   */
  private static final int LAYOUT_MENUAUTOPAGE = 86;

  private static final int LAYOUT_MENUBRIGHTNESSEYE = 87;

  private static final int LAYOUT_MENUCUMTOMIZELAYOUT = 88;

  private static final int LAYOUT_MENUCUSTOMIZECOM = 89;

  /**
   * The highest number is 90. The next layout added would be 91, which still routes to the second
   * method since (91 - 1) / 50 = 1; only from 101 on would the quotient reach 2, which has no case
   * in getDataBinder.
   */
  private static final int LAYOUT_MENUREADSETTING = 90;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers. The initial capacity of 90
   * equals the number of puts below, so the array holds every entry without growing. A resource id
   * absent from it yields 0 from get, which getDataBinder treats as an unknown layout and answers
   * with null rather than an exception.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when the class is initialized, which the JVM finishes before any static or
    // instance method of the class can run, so getDataBinder never sees a partly filled table. A
    // new layout needs a put here besides its constant, its switch case and its tag entry; without
    // the put, getDataBinder returns null for it even if the case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter, LAYOUT_ACTIVITYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_down_list, LAYOUT_ACTIVITYCHAPTERDOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_down_manager, LAYOUT_ACTIVITYCOMICDOWNMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_history, LAYOUT_ACTIVITYCOMICHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_mail, LAYOUT_ACTIVITYEDITMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_edit, LAYOUT_ACTIVITYFORGOTPASSWORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_find, LAYOUT_ACTIVITYFORGOTPASSWORDFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manage, LAYOUT_ACTIVITYGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hint_pay, LAYOUT_ACTIVITYHINTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mian_ze_sheng_ming, LAYOUT_ACTIVITYMIANZESHENGMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITYNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_list, LAYOUT_ACTIVITYNOVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_read, LAYOUT_ACTIVITYNOVELREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pay, LAYOUT_ACTIVITYUSERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yin_si_zheng_ce, LAYOUT_ACTIVITYYINSIZHENGCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yong_hu_xie_yi, LAYOUT_ACTIVITYYONGHUXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_player, LAYOUT_DIALOGAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chapter_light, LAYOUT_DIALOGCHAPTERLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comic_down, LAYOUT_DIALOGCOMICDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_content, LAYOUT_DIALOGCOPYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move_group, LAYOUT_DIALOGMOVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_comic_content_adapter_bottom_menu, LAYOUT_DIALOGNEWCOMICCONTENTADAPTERBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_find, LAYOUT_FRAGMENTHOMEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_find_page, LAYOUT_FRAGMENTHOMEFINDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my, LAYOUT_FRAGMENTHOMEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_comic, LAYOUT_FRAGMENTLIBRARYCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_novel, LAYOUT_FRAGMENTLIBRARYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home_library, LAYOUT_FRAGMENTNEWHOMELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_comic, LAYOUT_FRAGMENTSEARCHCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_novel, LAYOUT_FRAGMENTSEARCHNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_my_bottom_menu, LAYOUT_INCLUDEHOMEMYBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_my_history, LAYOUT_INCLUDEHOMEMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_my_user_vip, LAYOUT_INCLUDEHOMEMYUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_update, LAYOUT_ITEMAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_test_chapter, LAYOUT_ITEMBOOKTESTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_type_item, LAYOUT_ITEMBOOKTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_down_list, LAYOUT_ITEMCHAPTERDOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic_chapter_pic, LAYOUT_ITEMCOMICCHAPTERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic_down_manager, LAYOUT_ITEMCOMICDOWNMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic_history, LAYOUT_ITEMCOMICHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_comic_down, LAYOUT_ITEMDIALOGCOMICDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_manage_adapter, LAYOUT_ITEMGROUPMANAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_ad, LAYOUT_ITEMHOMEFINDPAGEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_app_ad, LAYOUT_ITEMHOMEFINDPAGEAPPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_banner, LAYOUT_ITEMHOMEFINDPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_banner_comic_item1, LAYOUT_ITEMHOMEFINDPAGEBANNERCOMICITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_banner_item1, LAYOUT_ITEMHOMEFINDPAGEBANNERITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_banner_novel_item1, LAYOUT_ITEMHOMEFINDPAGEBANNERNOVELITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_banner_url_item1, LAYOUT_ITEMHOMEFINDPAGEBANNERURLITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_content1, LAYOUT_ITEMHOMEFINDPAGECONTENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_content1_item, LAYOUT_ITEMHOMEFINDPAGECONTENT1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_content2, LAYOUT_ITEMHOMEFINDPAGECONTENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_find_page_content2_item, LAYOUT_ITEMHOMEFINDPAGECONTENT2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_is_read, LAYOUT_ITEMISREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_comic_content, LAYOUT_ITEMLIBRARYCOMICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_comic_group, LAYOUT_ITEMLIBRARYCOMICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_novel, LAYOUT_ITEMLIBRARYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_group, LAYOUT_ITEMMOVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_history, LAYOUT_ITEMMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_library_more, LAYOUT_ITEMPOPUPLIBRARYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_comic, LAYOUT_ITEMSEARCHCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_comic_default_ui, LAYOUT_ITEMSEARCHCOMICDEFAULTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_comic_history, LAYOUT_ITEMSEARCHCOMICHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_comic_recommend, LAYOUT_ITEMSEARCHCOMICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_novel, LAYOUT_ITEMSEARCHNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_novel_default_ui, LAYOUT_ITEMSEARCHNOVELDEFAULTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_novel_history, LAYOUT_ITEMSEARCHNOVELHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_novel_recommend, LAYOUT_ITEMSEARCHNOVELRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_select, LAYOUT_ITEMSOURCESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_select_item, LAYOUT_ITEMSOURCESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_pay_select, LAYOUT_ITEMUSERPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_auto_page, LAYOUT_MENUAUTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_brightness_eye, LAYOUT_MENUBRIGHTNESSEYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_cumtomize_layout, LAYOUT_MENUCUMTOMIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_customize_com, LAYOUT_MENUCUSTOMIZECOM);
    // This entry assigns 90, the highest internal number; after it the table holds 90 keys,
    // matching the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_read_setting, LAYOUT_MENUREADSETTING);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. In each case the view's tag must equal
   * the exact string layout/<name>_0; on a match a new binding is constructed from component and
   * view, otherwise an IllegalArgumentException names the layout and the tag it received. A number
   * with no case here falls out of the switch to the null return at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the LAYOUT_ number that getDataBinder already derived from the resource id, so
    // the cases compare against those constants and not against R.layout values.
    switch(internalId) {
      // Every case has the same shape: compare the tag, then build or throw. Because the string
      // literal is the receiver of equals, a null tag would fail the comparison and reach the
      // throw rather than a NullPointerException, though getDataBinder rejects a null tag before
      // calling here.
      case  LAYOUT_ACTIVITYBOOK: {
        // The match is exact and case sensitive, including the _0 suffix; a tag belonging to any
        // other layout, or this name without the suffix, does not match.
        if ("layout/activity_book_0".equals(tag)) {
          return new ActivityBookBindingImpl(component, view);
        }
        // Throwing here keeps two failures apart: an unknown resource id makes getDataBinder
        // return null, while a known layout whose root carries the wrong tag raises this
        // exception. Example: a view tagged layout/activity_book_list_0 passed with the
        // activity_book resource id ends here with that tag in the message.
        throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKLIST: {
        if ("layout/activity_book_list_0".equals(tag)) {
          return new ActivityBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTER: {
        if ("layout/activity_chapter_0".equals(tag)) {
          return new ActivityChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERDOWNLIST: {
        if ("layout/activity_chapter_down_list_0".equals(tag)) {
          return new ActivityChapterDownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_down_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICDOWNMANAGER: {
        if ("layout/activity_comic_down_manager_0".equals(tag)) {
          return new ActivityComicDownManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_down_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICHISTORY: {
        if ("layout/activity_comic_history_0".equals(tag)) {
          return new ActivityComicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMAIL: {
        if ("layout/activity_edit_mail_0".equals(tag)) {
          return new ActivityEditMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nick_name_0".equals(tag)) {
          return new ActivityEditNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
      }
      // Number 10: offset 9, 9 / 50 = 0, so this case must stay in this first switch; the tag
      // checked is layout/activity_edit_password_0, the same string InnerLayoutIdLookup maps back
      // to R.layout.activity_edit_password.
      case  LAYOUT_ACTIVITYEDITPASSWORD: {
        if ("layout/activity_edit_password_0".equals(tag)) {
          return new ActivityEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDEDIT: {
        if ("layout/activity_forgot_password_edit_0".equals(tag)) {
          return new ActivityForgotPasswordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDFIND: {
        if ("layout/activity_forgot_password_find_0".equals(tag)) {
          return new ActivityForgotPasswordFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMANAGE: {
        if ("layout/activity_group_manage_0".equals(tag)) {
          return new ActivityGroupManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHINTPAY: {
        if ("layout/activity_hint_pay_0".equals(tag)) {
          return new ActivityHintPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hint_pay is invalid. Received: " + tag);
      }
      // As with every case, the binding object is created fresh on each call; nothing is cached,
      // so two calls with the same view yield two separate binding instances.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIANZESHENGMING: {
        if ("layout/activity_mian_ze_sheng_ming_0".equals(tag)) {
          return new ActivityMianZeShengMingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mian_ze_sheng_ming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELDETAIL: {
        if ("layout/activity_novel_detail_0".equals(tag)) {
          return new ActivityNovelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELLIST: {
        if ("layout/activity_novel_list_0".equals(tag)) {
          return new ActivityNovelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_list is invalid. Received: " + tag);
      }
      // Number 20. A view whose tag is, say, layout/activity_novel_list_0 is rejected here even
      // though that string is a valid tag for number 19, because each case accepts only its own
      // string.
      case  LAYOUT_ACTIVITYNOVELREAD: {
        if ("layout/activity_novel_read_0".equals(tag)) {
          return new ActivityNovelReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPAY: {
        if ("layout/activity_user_pay_0".equals(tag)) {
          return new ActivityUserPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYINSIZHENGCE: {
        if ("layout/activity_yin_si_zheng_ce_0".equals(tag)) {
          return new ActivityYinSiZhengCeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yin_si_zheng_ce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYONGHUXIEYI: {
        if ("layout/activity_yong_hu_xie_yi_0".equals(tag)) {
          return new ActivityYongHuXieYiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yong_hu_xie_yi is invalid. Received: " + tag);
      }
      // First of the dialog cases, number 29; the tag and exception rules are the same as for the
      // activity cases above.
      case  LAYOUT_DIALOGAUDIOPLAYER: {
        if ("layout/dialog_audio_player_0".equals(tag)) {
          return new DialogAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHAPTERLIGHT: {
        if ("layout/dialog_chapter_light_0".equals(tag)) {
          return new DialogChapterLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chapter_light is invalid. Received: " + tag);
      }
      // Number 31: (31 - 1) / 50 = 0, routing here from getDataBinder.
      case  LAYOUT_DIALOGCOMICDOWN: {
        if ("layout/dialog_comic_down_0".equals(tag)) {
          return new DialogComicDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comic_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOPYCONTENT: {
        if ("layout/dialog_copy_content_0".equals(tag)) {
          return new DialogCopyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOVEGROUP: {
        if ("layout/dialog_move_group_0".equals(tag)) {
          return new DialogMoveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_move_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWCOMICCONTENTADAPTERBOTTOMMENU: {
        if ("layout/dialog_new_comic_content_adapter_bottom_menu_0".equals(tag)) {
          return new DialogNewComicContentAdapterBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_comic_content_adapter_bottom_menu is invalid. Received: " + tag);
      }
      // Fragment cases begin at 35; they are chosen by the same internal number and tag test as
      // the activity layouts, with nothing specific to fragments in the lookup.
      case  LAYOUT_FRAGMENTHOMEFIND: {
        if ("layout/fragment_home_find_0".equals(tag)) {
          return new FragmentHomeFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFINDPAGE: {
        if ("layout/fragment_home_find_page_0".equals(tag)) {
          return new FragmentHomeFindPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_find_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMY: {
        if ("layout/fragment_home_my_0".equals(tag)) {
          return new FragmentHomeMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYCOMIC: {
        if ("layout/fragment_library_comic_0".equals(tag)) {
          return new FragmentLibraryComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYNOVEL: {
        if ("layout/fragment_library_novel_0".equals(tag)) {
          return new FragmentLibraryNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_novel is invalid. Received: " + tag);
      }
      // Number 40, offset 39, 39 / 50 = 0; its tag string must stay identical to the key in
      // InnerLayoutIdLookup so getLayoutId and this check agree.
      case  LAYOUT_FRAGMENTNEWHOMELIBRARY: {
        if ("layout/fragment_new_home_library_0".equals(tag)) {
          return new FragmentNewHomeLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCOMIC: {
        if ("layout/fragment_search_comic_0".equals(tag)) {
          return new FragmentSearchComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNOVEL: {
        if ("layout/fragment_search_novel_0".equals(tag)) {
          return new FragmentSearchNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPE: {
        if ("layout/fragment_type_0".equals(tag)) {
          return new FragmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Include layouts 45 to 47 are built here by the same tag rule.
      case  LAYOUT_INCLUDEHOMEMYBOTTOMMENU: {
        if ("layout/include_home_my_bottom_menu_0".equals(tag)) {
          return new IncludeHomeMyBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_my_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEMYHISTORY: {
        if ("layout/include_home_my_history_0".equals(tag)) {
          return new IncludeHomeMyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_my_history is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEMYUSERVIP: {
        if ("layout/include_home_my_user_vip_0".equals(tag)) {
          return new IncludeHomeMyUserVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_my_user_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPUPDATE: {
        if ("layout/item_app_update_0".equals(tag)) {
          return new ItemAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKTESTCHAPTER: {
        if ("layout/item_book_test_chapter_0".equals(tag)) {
          return new ItemBookTestChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_test_chapter is invalid. Received: " + tag);
      }
      // The last case of this switch, number 50: offset 49, 49 / 50 = 0. Anything from 51 upward
      // belongs in internalGetViewDataBinding1.
      case  LAYOUT_ITEMBOOKTYPEITEM: {
        if ("layout/item_book_type_item_0".equals(tag)) {
          return new ItemBookTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_type_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case above. getDataBinder sends only 1 to 50 here, so
    // a number in that range reaches this line only when its case is absent from the switch.
    return null;
  }

  /**
   * Covers internal numbers 51 through 90, the second block, with the same tag rule and exceptions
   * as internalGetViewDataBinding0. It has 40 cases, so numbers 91 to 100 would also route here;
   * the quotient 2 that 101 produces has no case in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 opens this block: offset 50, 50 / 50 = 1.
      case  LAYOUT_ITEMCHAPTERDOWNLIST: {
        if ("layout/item_chapter_down_list_0".equals(tag)) {
          return new ItemChapterDownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_down_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICCHAPTERPIC: {
        if ("layout/item_comic_chapter_pic_0".equals(tag)) {
          return new ItemComicChapterPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_chapter_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICDOWNMANAGER: {
        if ("layout/item_comic_down_manager_0".equals(tag)) {
          return new ItemComicDownManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_down_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICHISTORY: {
        if ("layout/item_comic_history_0".equals(tag)) {
          return new ItemComicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCOMICDOWN: {
        if ("layout/item_dialog_comic_down_0".equals(tag)) {
          return new ItemDialogComicDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_comic_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMANAGEADAPTER: {
        if ("layout/item_group_manage_adapter_0".equals(tag)) {
          return new ItemGroupManageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_manage_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGEAD: {
        if ("layout/item_home_find_page_ad_0".equals(tag)) {
          return new ItemHomeFindPageAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_ad is invalid. Received: " + tag);
      }
      // Number 58, offset 57, 57 / 50 = 1.
      case  LAYOUT_ITEMHOMEFINDPAGEAPPAD: {
        if ("layout/item_home_find_page_app_ad_0".equals(tag)) {
          return new ItemHomeFindPageAppAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_app_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGEBANNER: {
        if ("layout/item_home_find_page_banner_0".equals(tag)) {
          return new ItemHomeFindPageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_banner is invalid. Received: " + tag);
      }
      // The tag string carries the layout name including its item1 part, then _0; the comparison
      // treats the whole string as one literal.
      case  LAYOUT_ITEMHOMEFINDPAGEBANNERCOMICITEM1: {
        if ("layout/item_home_find_page_banner_comic_item1_0".equals(tag)) {
          return new ItemHomeFindPageBannerComicItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_banner_comic_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGEBANNERITEM1: {
        if ("layout/item_home_find_page_banner_item1_0".equals(tag)) {
          return new ItemHomeFindPageBannerItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_banner_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGEBANNERNOVELITEM1: {
        if ("layout/item_home_find_page_banner_novel_item1_0".equals(tag)) {
          return new ItemHomeFindPageBannerNovelItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_banner_novel_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGEBANNERURLITEM1: {
        if ("layout/item_home_find_page_banner_url_item1_0".equals(tag)) {
          return new ItemHomeFindPageBannerUrlItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_banner_url_item1 is invalid. Received: " + tag);
      }
      // Numbers 64 to 67 are four separate layouts with four separate tags; a view tagged for one
      // of them is rejected by the other three cases.
      case  LAYOUT_ITEMHOMEFINDPAGECONTENT1: {
        if ("layout/item_home_find_page_content1_0".equals(tag)) {
          return new ItemHomeFindPageContent1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_content1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGECONTENT1ITEM: {
        if ("layout/item_home_find_page_content1_item_0".equals(tag)) {
          return new ItemHomeFindPageContent1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_content1_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGECONTENT2: {
        if ("layout/item_home_find_page_content2_0".equals(tag)) {
          return new ItemHomeFindPageContent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_content2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFINDPAGECONTENT2ITEM: {
        if ("layout/item_home_find_page_content2_item_0".equals(tag)) {
          return new ItemHomeFindPageContent2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_find_page_content2_item is invalid. Received: " + tag);
      }
      // Number 68: offset 67, 67 / 50 = 1, so this case must stay in this second switch.
      case  LAYOUT_ITEMISREAD: {
        if ("layout/item_is_read_0".equals(tag)) {
          return new ItemIsReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYCOMICCONTENT: {
        if ("layout/item_library_comic_content_0".equals(tag)) {
          return new ItemLibraryComicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_comic_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYCOMICGROUP: {
        if ("layout/item_library_comic_group_0".equals(tag)) {
          return new ItemLibraryComicGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_comic_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYNOVEL: {
        if ("layout/item_library_novel_0".equals(tag)) {
          return new ItemLibraryNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEGROUP: {
        if ("layout/item_move_group_0".equals(tag)) {
          return new ItemMoveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHISTORY: {
        if ("layout/item_my_history_0".equals(tag)) {
          return new ItemMyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPLIBRARYMORE: {
        if ("layout/item_popup_library_more_0".equals(tag)) {
          return new ItemPopupLibraryMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_library_more is invalid. Received: " + tag);
      }
      // Search item cases run from 75 to 82, all in this second block.
      case  LAYOUT_ITEMSEARCHCOMIC: {
        if ("layout/item_search_comic_0".equals(tag)) {
          return new ItemSearchComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOMICDEFAULTUI: {
        if ("layout/item_search_comic_default_ui_0".equals(tag)) {
          return new ItemSearchComicDefaultUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_comic_default_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOMICHISTORY: {
        if ("layout/item_search_comic_history_0".equals(tag)) {
          return new ItemSearchComicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_comic_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOMICRECOMMEND: {
        if ("layout/item_search_comic_recommend_0".equals(tag)) {
          return new ItemSearchComicRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_comic_recommend is invalid. Received: " + tag);
      }
      // Number 79, offset 78, 78 / 50 = 1.
      case  LAYOUT_ITEMSEARCHNOVEL: {
        if ("layout/item_search_novel_0".equals(tag)) {
          return new ItemSearchNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNOVELDEFAULTUI: {
        if ("layout/item_search_novel_default_ui_0".equals(tag)) {
          return new ItemSearchNovelDefaultUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_novel_default_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNOVELHISTORY: {
        if ("layout/item_search_novel_history_0".equals(tag)) {
          return new ItemSearchNovelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_novel_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNOVELRECOMMEND: {
        if ("layout/item_search_novel_recommend_0".equals(tag)) {
          return new ItemSearchNovelRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_novel_recommend is invalid. Received: " + tag);
      }
      // Number 83; the tag string here and the key in InnerLayoutIdLookup must match character for
      // character.
      case  LAYOUT_ITEMSOURCESELECT: {
        if ("layout/item_source_select_0".equals(tag)) {
          return new ItemSourceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCESELECTITEM: {
        if ("layout/item_source_select_item_0".equals(tag)) {
          return new ItemSourceSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPAYSELECT: {
        if ("layout/item_user_pay_select_0".equals(tag)) {
          return new ItemUserPaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_pay_select is invalid. Received: " + tag);
      }
      // Menu cases 86 to 90 finish the block.
      case  LAYOUT_MENUAUTOPAGE: {
        if ("layout/menu_auto_page_0".equals(tag)) {
          return new MenuAutoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_auto_page is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUBRIGHTNESSEYE: {
        if ("layout/menu_brightness_eye_0".equals(tag)) {
          return new MenuBrightnessEyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_brightness_eye is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCUMTOMIZELAYOUT: {
        if ("layout/menu_cumtomize_layout_0".equals(tag)) {
          return new MenuCumtomizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_cumtomize_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCUSTOMIZECOM: {
        if ("layout/menu_customize_com_0".equals(tag)) {
          return new MenuCustomizeComBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_customize_com is invalid. Received: " + tag);
      }
      // The last case overall, number 90: (90 - 1) / 50 = 1.
      case  LAYOUT_MENUREADSETTING: {
        if ("layout/menu_read_setting_0".equals(tag)) {
          return new MenuReadSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_read_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in this switch; getDataBinder routes only 51 to 100
    // here, and 91 to 100 have no cases.
    return null;
  }

  /**
   * Entry point for a single root view: resource id in, binding out. It returns null for a
   * resource id not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no
   * tag, and otherwise delegates to the factory method for the number's block, which may still
   * throw IllegalArgumentException on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no LAYOUT_ constant uses 0: a
    // stored 0 could not be told apart from a missing layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are looked up further; unknown resource ids skip the tag read
    // entirely, so a view without a tag is not an error for a layout this mapper does not know.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen case compares the same value that was
      // null-checked here.
      final Object tag = view.getTag();
      // A missing tag fails before any switch runs, with a plain message that names no layout,
      // unlike the per-layout IllegalArgumentException for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Shifting to a zero-based offset makes integer division put 1 to 50 in group 0 and 51 to
      // 100 in group 1. Example: ITEMCHAPTERDOWNLIST is 51, offset 50, 50 / 50 = 1, so
      // internalGetViewDataBinding1 builds it; ITEMBOOKTYPEITEM is 50, offset 49, 49 / 50 = 0.
      int versionOffset = localizedLayoutId - 1;
      // Only quotients 0 and 1 have cases; a number of 101 or more would give 2, match neither,
      // and fall through to the null return below.
      switch(versionOffset / 50) {
        case 0: {
          // The one-based number, not the offset, is passed on, because the cases compare against
          // the LAYOUT_ constants themselves.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Both unknown resource ids and a quotient without a case end here with null.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. A null or empty array returns null at
   * once; for a known layout the first view must carry a tag, or RuntimeException is thrown. No
   * path in this method constructs a binding, so for every layout in the tables, tagged or not, it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every branch of this method finishes here or at the earlier null return.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as layout/activity_login_0 to
   * R.layout.activity_login. It returns 0 for a null tag or for any string not in
   * InnerLayoutIdLookup, the same value that means "not found" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map,
    // so the 90 string keys are built only once a tag lookup is actually made, and never if
    // getLayoutId is not called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; unboxing an absent entry directly would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Ids 0 to 4 give _all, activity, bean,
   * fragment and viewModel; any other id, negative or above 4, gives null, since SparseArray.get
   * returns null for an absent key. Like getLayoutId, the first call initializes the nested holder
   * class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper from
   * androidx.databinding.library.baseAdapters, which lets the runtime consult that mapper as well
   * for ids this one does not cover. The capacity of 1 matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id names. As a static nested class it is initialized on first access to
   * sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 fits the five entries exactly; the keys are dense from 0 to 4, so the lookup in
     * convertBrIdToString is a binary search over five sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // In data binding, id 0, named _all, stands for every property at once rather than any
      // single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bean");
      sKeys.put(3, "fragment");
      // Id 4 is the highest key; convertBrIdToString(5) and above return null.
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Mirror of the tag checks, keyed the other way round: tag string to resource id. Each key must
   * equal the literal compared in the matching switch case, or getLayoutId and getDataBinder would
   * disagree about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 90, HashMap rounds its table up to 128 slots with a resize
     * threshold of 96 at the default 0.75 load factor, so the 90 puts below complete without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // The order follows the LAYOUT_ numbering, which lines these entries up one for one with the
      // constants and with INTERNAL_LAYOUT_ID_LOOKUP; HashMap itself keeps no insertion order, so
      // reordering would not change any lookup.
      sKeys.put("layout/activity_book_0", R.layout.activity_book);
      sKeys.put("layout/activity_book_list_0", R.layout.activity_book_list);
      sKeys.put("layout/activity_chapter_0", R.layout.activity_chapter);
      sKeys.put("layout/activity_chapter_down_list_0", R.layout.activity_chapter_down_list);
      sKeys.put("layout/activity_comic_down_manager_0", R.layout.activity_comic_down_manager);
      sKeys.put("layout/activity_comic_history_0", R.layout.activity_comic_history);
      sKeys.put("layout/activity_create_group_0", R.layout.activity_create_group);
      sKeys.put("layout/activity_edit_mail_0", R.layout.activity_edit_mail);
      sKeys.put("layout/activity_edit_nick_name_0", R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_password_0", R.layout.activity_edit_password);
      sKeys.put("layout/activity_forgot_password_edit_0", R.layout.activity_forgot_password_edit);
      sKeys.put("layout/activity_forgot_password_find_0", R.layout.activity_forgot_password_find);
      sKeys.put("layout/activity_group_manage_0", R.layout.activity_group_manage);
      sKeys.put("layout/activity_hint_pay_0", R.layout.activity_hint_pay);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mian_ze_sheng_ming_0", R.layout.activity_mian_ze_sheng_ming);
      sKeys.put("layout/activity_novel_detail_0", R.layout.activity_novel_detail);
      sKeys.put("layout/activity_novel_list_0", R.layout.activity_novel_list);
      sKeys.put("layout/activity_novel_read_0", R.layout.activity_novel_read);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_user_pay_0", R.layout.activity_user_pay);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_yin_si_zheng_ce_0", R.layout.activity_yin_si_zheng_ce);
      sKeys.put("layout/activity_yong_hu_xie_yi_0", R.layout.activity_yong_hu_xie_yi);
      sKeys.put("layout/dialog_audio_player_0", R.layout.dialog_audio_player);
      sKeys.put("layout/dialog_chapter_light_0", R.layout.dialog_chapter_light);
      sKeys.put("layout/dialog_comic_down_0", R.layout.dialog_comic_down);
      sKeys.put("layout/dialog_copy_content_0", R.layout.dialog_copy_content);
      sKeys.put("layout/dialog_move_group_0", R.layout.dialog_move_group);
      // The longest key is still an ordinary string key; HashMap hashes the full string, so no
      // prefix of it, and no variant without _0, would find this entry.
      sKeys.put("layout/dialog_new_comic_content_adapter_bottom_menu_0", R.layout.dialog_new_comic_content_adapter_bottom_menu);
      sKeys.put("layout/fragment_home_find_0", R.layout.fragment_home_find);
      sKeys.put("layout/fragment_home_find_page_0", R.layout.fragment_home_find_page);
      sKeys.put("layout/fragment_home_my_0", R.layout.fragment_home_my);
      sKeys.put("layout/fragment_library_comic_0", R.layout.fragment_library_comic);
      sKeys.put("layout/fragment_library_novel_0", R.layout.fragment_library_novel);
      sKeys.put("layout/fragment_new_home_library_0", R.layout.fragment_new_home_library);
      sKeys.put("layout/fragment_search_comic_0", R.layout.fragment_search_comic);
      sKeys.put("layout/fragment_search_novel_0", R.layout.fragment_search_novel);
      sKeys.put("layout/fragment_type_0", R.layout.fragment_type);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/include_home_my_bottom_menu_0", R.layout.include_home_my_bottom_menu);
      sKeys.put("layout/include_home_my_history_0", R.layout.include_home_my_history);
      sKeys.put("layout/include_home_my_user_vip_0", R.layout.include_home_my_user_vip);
      sKeys.put("layout/item_app_update_0", R.layout.item_app_update);
      sKeys.put("layout/item_book_test_chapter_0", R.layout.item_book_test_chapter);
      // Entries from here on correspond to internal numbers 50 and above, but this map stores
      // resource ids only and knows nothing of the two-block split used by getDataBinder.
      sKeys.put("layout/item_book_type_item_0", R.layout.item_book_type_item);
      sKeys.put("layout/item_chapter_down_list_0", R.layout.item_chapter_down_list);
      sKeys.put("layout/item_comic_chapter_pic_0", R.layout.item_comic_chapter_pic);
      sKeys.put("layout/item_comic_down_manager_0", R.layout.item_comic_down_manager);
      sKeys.put("layout/item_comic_history_0", R.layout.item_comic_history);
      sKeys.put("layout/item_dialog_comic_down_0", R.layout.item_dialog_comic_down);
      sKeys.put("layout/item_group_manage_adapter_0", R.layout.item_group_manage_adapter);
      sKeys.put("layout/item_home_find_page_ad_0", R.layout.item_home_find_page_ad);
      sKeys.put("layout/item_home_find_page_app_ad_0", R.layout.item_home_find_page_app_ad);
      sKeys.put("layout/item_home_find_page_banner_0", R.layout.item_home_find_page_banner);
      sKeys.put("layout/item_home_find_page_banner_comic_item1_0", R.layout.item_home_find_page_banner_comic_item1);
      sKeys.put("layout/item_home_find_page_banner_item1_0", R.layout.item_home_find_page_banner_item1);
      sKeys.put("layout/item_home_find_page_banner_novel_item1_0", R.layout.item_home_find_page_banner_novel_item1);
      sKeys.put("layout/item_home_find_page_banner_url_item1_0", R.layout.item_home_find_page_banner_url_item1);
      sKeys.put("layout/item_home_find_page_content1_0", R.layout.item_home_find_page_content1);
      sKeys.put("layout/item_home_find_page_content1_item_0", R.layout.item_home_find_page_content1_item);
      sKeys.put("layout/item_home_find_page_content2_0", R.layout.item_home_find_page_content2);
      sKeys.put("layout/item_home_find_page_content2_item_0", R.layout.item_home_find_page_content2_item);
      sKeys.put("layout/item_is_read_0", R.layout.item_is_read);
      sKeys.put("layout/item_library_comic_content_0", R.layout.item_library_comic_content);
      sKeys.put("layout/item_library_comic_group_0", R.layout.item_library_comic_group);
      sKeys.put("layout/item_library_novel_0", R.layout.item_library_novel);
      sKeys.put("layout/item_move_group_0", R.layout.item_move_group);
      sKeys.put("layout/item_my_history_0", R.layout.item_my_history);
      sKeys.put("layout/item_popup_library_more_0", R.layout.item_popup_library_more);
      sKeys.put("layout/item_search_comic_0", R.layout.item_search_comic);
      sKeys.put("layout/item_search_comic_default_ui_0", R.layout.item_search_comic_default_ui);
      sKeys.put("layout/item_search_comic_history_0", R.layout.item_search_comic_history);
      sKeys.put("layout/item_search_comic_recommend_0", R.layout.item_search_comic_recommend);
      sKeys.put("layout/item_search_novel_0", R.layout.item_search_novel);
      sKeys.put("layout/item_search_novel_default_ui_0", R.layout.item_search_novel_default_ui);
      sKeys.put("layout/item_search_novel_history_0", R.layout.item_search_novel_history);
      sKeys.put("layout/item_search_novel_recommend_0", R.layout.item_search_novel_recommend);
      sKeys.put("layout/item_source_select_0", R.layout.item_source_select);
      sKeys.put("layout/item_source_select_item_0", R.layout.item_source_select_item);
      sKeys.put("layout/item_user_pay_select_0", R.layout.item_user_pay_select);
      sKeys.put("layout/menu_auto_page_0", R.layout.menu_auto_page);
      sKeys.put("layout/menu_brightness_eye_0", R.layout.menu_brightness_eye);
      sKeys.put("layout/menu_cumtomize_layout_0", R.layout.menu_cumtomize_layout);
      sKeys.put("layout/menu_customize_com_0", R.layout.menu_customize_com);
      // The final put makes 90 entries. A second put with an existing key would replace that key's
      // value, leaving the tag pointing at the later resource id while the map still held 90 keys.
      sKeys.put("layout/menu_read_setting_0", R.layout.menu_read_setting);
    }
  }
}
