package com.prilevex.amc;

/**
 * Holds one int ID per drawable resource, with names sorted alphabetically. Each value is a
 * compile-time constant, so javac copies it into every class that reads it. If the values change,
 * every class that uses them must be recompiled, or it will keep looking up the old IDs.
 */
public final class R$drawable {
  /**
   * Android packs these IDs as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
   * 2130837504 is 0x7F020000, which is package 0x7F, type 0x02 and entry 0. Each following name
   * adds one to the entry index, so no two drawables here share an ID.
   */
  public static final int abacus_0 = 2130837504;
  public static final int abacus_1 = 2130837505;
  public static final int abacus_2 = 2130837506;
  public static final int abacus_3 = 2130837507;
  public static final int abacus_4 = 2130837508;
  public static final int abacus_5 = 2130837509;
  public static final int abacus_6 = 2130837510;
  public static final int abacus_7 = 2130837511;
  public static final int abacus_8 = 2130837512;
  public static final int abacus_9 = 2130837513;
  public static final int abacus_num_to_pic = 2130837514;
  public static final int abacus_pic1 = 2130837515;
  public static final int abacus_pic2 = 2130837516;
  public static final int abacus_pic_no1 = 2130837517;
  public static final int abacus_pic_no2 = 2130837518;
  /**
   * Names starting with abc_ sit alphabetically among the app's own names, not in a separate
   * block. The IDs therefore follow name order, not the library each resource came from. Adding or
   * removing any name earlier in the order moves every later value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2130837519;
  public static final int abc_action_bar_item_background_material = 2130837520;
  public static final int abc_btn_borderless_material = 2130837521;
  public static final int abc_btn_check_material = 2130837522;
  public static final int abc_btn_check_to_on_mtrl_000 = 2130837523;
  public static final int abc_btn_check_to_on_mtrl_015 = 2130837524;
  public static final int abc_btn_colored_material = 2130837525;
  public static final int abc_btn_default_mtrl_shape = 2130837526;
  public static final int abc_btn_radio_material = 2130837527;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2130837528;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2130837529;
  public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837530;
  public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837531;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837532;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837533;
  public static final int abc_cab_background_internal_bg = 2130837534;
  public static final int abc_cab_background_top_material = 2130837535;
  public static final int abc_cab_background_top_mtrl_alpha = 2130837536;
  public static final int abc_control_background_material = 2130837537;
  public static final int abc_dialog_material_background_dark = 2130837538;
  public static final int abc_dialog_material_background_light = 2130837539;
  public static final int abc_edit_text_material = 2130837540;
  public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837541;
  public static final int abc_ic_clear_mtrl_alpha = 2130837542;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837543;
  public static final int abc_ic_go_search_api_mtrl_alpha = 2130837544;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837545;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2130837546;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837547;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837548;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837549;
  public static final int abc_ic_menu_share_mtrl_alpha = 2130837550;
  public static final int abc_ic_search_api_mtrl_alpha = 2130837551;
  public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837552;
  public static final int abc_item_background_holo_dark = 2130837553;
  public static final int abc_item_background_holo_light = 2130837554;
  public static final int abc_list_divider_mtrl_alpha = 2130837555;
  public static final int abc_list_focused_holo = 2130837556;
  public static final int abc_list_longpressed_holo = 2130837557;
  public static final int abc_list_pressed_holo_dark = 2130837558;
  public static final int abc_list_pressed_holo_light = 2130837559;
  public static final int abc_list_selector_background_transition_holo_dark = 2130837560;
  public static final int abc_list_selector_background_transition_holo_light = 2130837561;
  public static final int abc_list_selector_disabled_holo_dark = 2130837562;
  public static final int abc_list_selector_disabled_holo_light = 2130837563;
  public static final int abc_list_selector_holo_dark = 2130837564;
  public static final int abc_list_selector_holo_light = 2130837565;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837566;
  public static final int abc_popup_background_mtrl_mult = 2130837567;
  public static final int abc_ratingbar_full_material = 2130837568;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2130837569;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837570;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837571;
  public static final int abc_scrubber_primary_mtrl_alpha = 2130837572;
  public static final int abc_scrubber_track_mtrl_alpha = 2130837573;
  public static final int abc_seekbar_thumb_material = 2130837574;
  public static final int abc_seekbar_track_material = 2130837575;
  public static final int abc_spinner_mtrl_am_alpha = 2130837576;
  public static final int abc_spinner_textfield_background_material = 2130837577;
  public static final int abc_switch_thumb_material = 2130837578;
  public static final int abc_switch_track_mtrl_alpha = 2130837579;
  public static final int abc_tab_indicator_material = 2130837580;
  public static final int abc_tab_indicator_mtrl_alpha = 2130837581;
  public static final int abc_text_cursor_material = 2130837582;
  public static final int abc_textfield_activated_mtrl_alpha = 2130837583;
  public static final int abc_textfield_default_mtrl_alpha = 2130837584;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2130837585;
  public static final int abc_textfield_search_default_mtrl_alpha = 2130837586;
  public static final int abc_textfield_search_material = 2130837587;
  public static final int alipay_logo = 2130837588;
  public static final int attention = 2130837589;
  public static final int border_bg = 2130837590;
  public static final int border_color_bg = 2130837591;
  public static final int buy_amount_bg = 2130837592;
  public static final int corner10_notice_list_color_bg = 2130837593;
  public static final int corner10_release_notice_bg = 2130837594;
  public static final int corner10_theme_color_bg = 2130837595;
  public static final int corner10_theme_color_top_bg = 2130837596;
  public static final int corner3_gray_color_bg = 2130837597;
  public static final int corner3_special_color_bg = 2130837598;
  public static final int corner3_theme_color_bg = 2130837599;
  public static final int corner3_theme_color_weight_bg = 2130837600;
  public static final int corner5_white_color_bg = 2130837601;
  public static final int count_finish1_bg = 2130837602;
  public static final int count_finish2_bg = 2130837603;
  public static final int count_finish3_bg = 2130837604;
  public static final int count_finish_bg = 2130837605;
  public static final int default_banner = 2130837606;
  public static final int default_banner2 = 2130837607;
  public static final int error = 2130837608;
  public static final int game1_bg = 2130837609;
  public static final int game2_add = 2130837610;
  public static final int game2_bg = 2130837611;
  public static final int game2_bra_left = 2130837612;
  public static final int game2_bra_right = 2130837613;
  public static final int game2_div = 2130837614;
  public static final int game2_mul = 2130837615;
  public static final int game2_num_bg = 2130837616;
  public static final int game2_result_input = 2130837617;
  public static final int game2_sub = 2130837618;
  public static final int game_guaiwulianmengdaxiaochu = 2130837619;
  public static final int game_guodongpaodan = 2130837620;
  public static final int game_houzijiaochengfa = 2130837621;
  public static final int game_kuaisujiajiansuanfa = 2130837622;
  public static final int game_kuangrenxuejuren = 2130837623;
  public static final int game_niyouduolao = 2130837624;
  public static final int game_shuiguodaxiaochu = 2130837625;
  public static final int game_shuzichuangguan = 2130837626;
  public static final int game_suanshudaxiaochu = 2130837627;
  public static final int game_tiaozhanbaifenbai = 2130837628;
  public static final int game_type2 = 2130837629;
  public static final int game_type_choose_bg = 2130837630;
  public static final int game_yiqiwanshudu = 2130837631;
  public static final int game_zuikuaidanao = 2130837632;
  public static final int guide1 = 2130837633;
  public static final int guide2 = 2130837634;
  public static final int guide3 = 2130837635;
  public static final int ic_arrows_go = 2130837636;
  public static final int ic_back = 2130837637;
  public static final int ic_but_bg = 2130837638;
  public static final int ic_but_bg_pre = 2130837639;
  public static final int ic_but_oth_bg_no = 2130837640;
  public static final int ic_check_no = 2130837641;
  public static final int ic_checked = 2130837642;
  public static final int ic_count_page_clock = 2130837643;
  public static final int ic_count_page_edit = 2130837644;
  public static final int ic_error = 2130837645;
  public static final int ic_grade = 2130837646;
  public static final int ic_grade_items = 2130837647;
  public static final int ic_hero_cup = 2130837648;
  /**
   * ic_home_grid_0 to ic_home_grid_7 are also contiguous, 2130837649 to 2130837656. ic_home_grid_0
   * + n equals ic_home_grid_n for n from 0 to 7.
   */
  public static final int ic_home_grid_0 = 2130837649;
  public static final int ic_home_grid_1 = 2130837650;
  public static final int ic_home_grid_2 = 2130837651;
  public static final int ic_home_grid_3 = 2130837652;
  public static final int ic_home_grid_4 = 2130837653;
  public static final int ic_home_grid_5 = 2130837654;
  public static final int ic_home_grid_6 = 2130837655;
  public static final int ic_home_grid_7 = 2130837656;
  public static final int ic_loading = 2130837657;
  public static final int ic_no = 2130837658;
  public static final int ic_ok = 2130837659;
  public static final int ic_radio = 2130837660;
  public static final int ic_radio_no = 2130837661;
  public static final int ic_tab_bg = 2130837662;
  public static final int ic_tip = 2130837663;
  public static final int know_abacus_finish_failed = 2130837664;
  public static final int know_abacus_finish_success = 2130837665;
  public static final int know_abacus_type1 = 2130837666;
  public static final int know_abacus_type2 = 2130837667;
  public static final int know_abacus_type3 = 2130837668;
  public static final int level_item_left = 2130837669;
  public static final int level_item_right = 2130837670;
  public static final int level_list_bg = 2130837671;
  public static final int logo1 = 2130837672;
  public static final int logo2 = 2130837673;
  public static final int logo3 = 2130837674;
  public static final int main_tab_grade = 2130837675;
  public static final int main_tab_grade_bg = 2130837676;
  public static final int main_tab_grade_click = 2130837677;
  public static final int main_tab_home = 2130837678;
  public static final int main_tab_home_bg = 2130837679;
  public static final int main_tab_home_click = 2130837680;
  public static final int main_tab_setting = 2130837681;
  public static final int main_tab_setting_bg = 2130837682;
  public static final int main_tab_setting_click = 2130837683;
  public static final int main_tab_shop = 2130837684;
  public static final int main_tab_shop_bg = 2130837685;
  public static final int main_tab_shop_click = 2130837686;
  public static final int main_tab_text_color = 2130837687;
  public static final int num_to_pic_edit = 2130837688;
  public static final int pay_activity = 2130837689;
  public static final int pay_success_icon = 2130837690;
  public static final int round_bg = 2130837691;
  /**
   * The schulte_ names sort as strings, not as numbers, so their IDs do not rise with the suffix.
   * schulte_10 through schulte_19 come right after schulte_1, and schulte_2 is 2130837703, eleven
   * above schulte_1. Adding n to schulte_1 does not give schulte_n; each one has to be looked up
   * by name.
   */
  public static final int schulte_1 = 2130837692;
  public static final int schulte_10 = 2130837693;
  public static final int schulte_11 = 2130837694;
  public static final int schulte_12 = 2130837695;
  public static final int schulte_13 = 2130837696;
  public static final int schulte_14 = 2130837697;
  public static final int schulte_15 = 2130837698;
  public static final int schulte_16 = 2130837699;
  public static final int schulte_17 = 2130837700;
  public static final int schulte_18 = 2130837701;
  public static final int schulte_19 = 2130837702;
  public static final int schulte_2 = 2130837703;
  public static final int schulte_20 = 2130837704;
  public static final int schulte_3 = 2130837705;
  public static final int schulte_4 = 2130837706;
  public static final int schulte_5 = 2130837707;
  public static final int schulte_6 = 2130837708;
  public static final int schulte_7 = 2130837709;
  public static final int schulte_8 = 2130837710;
  public static final int schulte_9 = 2130837711;
  public static final int select_checkbox_bg = 2130837712;
  public static final int select_pay_type_bg = 2130837713;
  public static final int select_radio_bg = 2130837714;
  public static final int select_special_but_bg = 2130837715;
  public static final int select_theme_but_bg = 2130837716;
  public static final int select_user_class_tab_bg = 2130837717;
  public static final int shape_bg = 2130837718;
  public static final int start_logo = 2130837719;
  public static final int title_back2 = 2130837720;
  public static final int type_challenge = 2130837721;
  public static final int type_fast_count = 2130837722;
  public static final int type_listen = 2130837723;
  public static final int type_train = 2130837724;
  public static final int user_about_us = 2130837725;
  public static final int user_award = 2130837726;
  public static final int user_buy = 2130837727;
  public static final int user_class_tab_bg = 2130837728;
  public static final int user_invite_code = 2130837729;
  public static final int user_level = 2130837730;
  public static final int user_level_white = 2130837731;
  public static final int user_logout = 2130837732;
  public static final int user_password = 2130837733;
  public static final int user_photo = 2130837734;
  public static final int user_vip = 2130837735;
  /**
   * This entry comes after user_vip and so breaks alphabetical order. Its value, 2130837736
   * (0x7F0200E8, entry 232), still continues the sequence by one. The last entry index used is
   * 232, well inside the 16-bit entry range.
   */
  public static final int notification_template_icon_bg = 2130837736;
}
