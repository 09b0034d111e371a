// Stand-in for the app's backend: the seed data of the server stand-in (countries, app_config
// and the app_strings the app looks up by key, InitializeApi).
package sfty.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static sfty.server.SftyServer.obj;

/** Countries, the app configuration and the localized strings that /api/initialize returns. */
final class Seed {
    private Seed() { }

    static JsonArray countries() {
        String[][] rows = {
            {"Norway", "47", "8", "no"}, {"Sweden", "46", "9", "sv"}, {"Denmark", "45", "8", "da"},
            {"Finland", "358", "9", "fi"}, {"United Kingdom", "44", "10", "en"}, {"Germany", "49", "11", "de"},
            {"Netherlands", "31", "9", "nl"}, {"Poland", "48", "9", "pl"}, {"Spain", "34", "9", "es"},
            {"United States", "1", "10", "en"}};
        JsonArray a = new JsonArray();
        for (int i = 0; i < rows.length; i++) {
            a.add(obj("id", i + 1, "title", rows[i][0], "prefix", rows[i][1], "phone_len", Integer.parseInt(rows[i][2]),
                    "lang", rows[i][3], "by_default", i == 0, "icon_url", null));
        }
        return a;
    }

    static String countryTitle(Long id) {
        JsonArray c = countries();
        return id == null || id < 1 || id > c.size() ? null : c.get((int) (id - 1)).getAsJsonObject().get("title").getAsString();
    }

    /** app_config; the URLs point at the server's own pages and socket. */
    static JsonObject appConfig(SftyServer s) {
        String base = s.baseUrl();
        JsonArray roles = new JsonArray();
        roles.add(obj("id", 1, "title", "hc_role_owner", "wizard_step", 1, "admin", true, "together", true, "owner", true));
        roles.add(obj("id", 2, "title", "hc_role_manager", "wizard_step", 1, "admin", true, "together", true, "owner", false));
        roles.add(obj("id", 3, "title", "hc_role_emergency_contact", "wizard_step", 2, "admin", false, "together", false, "owner", false));
        roles.add(obj("id", 4, "title", "hc_role_notifications", "wizard_step", 3, "admin", false, "together", false, "owner", false));
        JsonArray types = new JsonArray();
        types.add(obj("id", 1, "title", "hc_live_here_section", "friend", false, "landlord", false, "cohabitant", true, "default_permissions", new int[]{2, 3, 4}));
        types.add(obj("id", 2, "title", "hc_landlord_section", "friend", false, "landlord", true, "cohabitant", false, "default_permissions", new int[]{3, 4}));
        types.add(obj("id", 3, "title", "hc_remote_section", "friend", true, "landlord", false, "cohabitant", false, "default_permissions", new int[]{3}));
        JsonArray privacy = new JsonArray();
        for (int m : new int[]{0, 15, 60, 240}) privacy.add(obj("id", m, "title", "privacy_interval_" + m, "interval", m));
        JsonArray offline = new JsonArray();
        for (String t : new String[]{"no_power", "no_wifi", "no_internet"}) {
            offline.add(obj("offline_type", t, "name", "offline_" + t, "short_description", "offline_" + t + "_short",
                    "long_description", "offline_" + t + "_long", "toast_description", "offline_" + t + "_toast",
                    "details_description", "offline_" + t + "_details"));
        }
        JsonArray reasons = new JsonArray();
        // The replacement reasons' titles are shown as sent (the device details' reason picker does not
        // look them up as keys), so the server words them.
        reasons.add(obj("id", 1, "title", "Defect"));
        reasons.add(obj("id", 2, "title", "Battery"));
        JsonArray battery = new JsonArray();
        battery.add(obj("id", 1, "app_config_id", 1, "color", "#D0021B", "percent", 10));
        battery.add(obj("id", 2, "app_config_id", 1, "color", "#F5A623", "percent", 30));
        battery.add(obj("id", 3, "app_config_id", 1, "color", "#7ED321", "percent", 100));
        JsonArray rates = new JsonArray();
        rates.add(obj("battery", 20.0, "interval", 900));
        rates.add(obj("battery", 50.0, "interval", 300));
        rates.add(obj("battery", 100.0, "interval", 60));
        return obj("roles", roles, "mandatory_update", s.mandatoryUpdate, "android_latest_app_version", s.latestAppVersion,
                "privacy_intervals", privacy, "device_offline_types", offline,
                "maximum_temperature", 50, "minimum_temperature", -20, "maximum_humidity", 100, "minimum_humidity", 0,
                "max_sensitivity", 10, "min_sensitivity", 1,
                "agreement_url", base + "pages/user_agreement", "agreement_id", 1, "product_url", base + "pages/product",
                "about_app_url", base + "pages/about", "service_url", base + "pages/service", "webshop_url", base + "pages/shop",
                "contact_types", types, "defected_device_categories", reasons,
                "accuracy_filter", 100, "accurate_points", 3, "linkup_timeout", 120, "gateway_setup_timeout", 120,
                "charged_level", 90, "low_battery_level", 30, "lower_battery_level", 20, "critical_battery_level", 10,
                "change_battery_level", 5, "dd_product_key", "sfty-stand-in-product-key", "popup_timeout", 30,
                "default_update_location_rate", 300, "central_alarm_phone", "+4722000000", "emergency_phone", "112",
                "enable_sharing_fb", false, "css", "", "battery_colors", battery, "location_rates", rates,
                "socket_url", s.socketUrl(), "interval", 300, "title", "SFTY");
    }

    /**
     * Each key the app looks up, with plain English text: the key with underscores as spaces, or,
     * where the app puts values into the text, a text with the placeholders it replaces (TEXTS).
     */
    static JsonArray appStrings() {
        JsonArray a = new JsonArray();
        for (String key : KEYS.trim().split("\\s+")) a.add(obj("key", key, "str_msg", text(key)));
        return a;
    }

    /** The text the server serves for this key (app_strings), as the server words its own messages with it. */
    static String text(String key) {
        String text = key.replace('_', ' ').trim();
        text = text.isEmpty() ? key : Character.toUpperCase(text.charAt(0)) + text.substring(1);
        return TEXTS.getOrDefault(key, text);
    }

    /** The texts whose placeholders the app replaces (key, then text), as the code names them, and texts the app shows as they come. */
    private static final java.util.Map<String, String> TEXTS = java.util.Map.ofEntries(
            java.util.Map.entry("auth_sms_code_catch_descr", "We sent a code by SMS to _PHONE_NUMBER_. _CLICK_AREA_"),
            java.util.Map.entry("auth_sms_code_catch_timer", "A new code can be sent in _SECONDS_ s"),
            java.util.Map.entry("auth_password_descr", "Type your password, or _CLICK_AREA_"),
            java.util.Map.entry("auth_user_data_header_subtitle_invitation", "Invited by _INVITER_NAME_"),
            java.util.Map.entry("auth_user_data_header_title_mdu", "Apartment _APARTMENT_NUMBER_"),
            java.util.Map.entry("accept_terms", "I accept the [[s]]"),
            java.util.Map.entry("server_response_error", "Server response error %1$d: %2$s (%3$s)"),
            java.util.Map.entry("fm_my_followers_counter", "_FOLLOWERS_COUNT_ following you"),
            java.util.Map.entry("fm_others_followers_counter", "You follow _FOLLOWERS_COUNT_"),
            java.util.Map.entry("hc_deleting_dialog_title", "Remove _FULL_NAME_?"),
            java.util.Map.entry("hc_deleting_dialog_description", "_FULL_NAME_ will no longer be a user of this home"),
            java.util.Map.entry("hc_home_users_title_editable", "Home users (_CONTACTS_AMOUNT_)"),
            java.util.Map.entry("dashboard_motion_alarm_text_on_short", "Motion detected __DATE__"),
            java.util.Map.entry("agreement_smoke_detector_title", "Smoke detectors: __AGREEMENT__"),
            java.util.Map.entry("agreement_wld_title", "Water leak detectors: __AGREEMENT__"),
            java.util.Map.entry("devices_need_attention", "__COUNT__ devices need attention"),
            java.util.Map.entry("agreement_not_installed_zones", "__ZONES_LEFT__ zones not installed"),
            java.util.Map.entry("agreement_zone_status_zones_issue", "__ZONE_COUNT__ zones with issues"),
            java.util.Map.entry("agreement_zone_status_zones_not_installed", "__ZONE_COUNT__ zones not installed"),
            java.util.Map.entry("agreement_zone_status_zones_offline", "__ZONE_COUNT__ zones offline"),
            java.util.Map.entry("agreement_zone_status_zones_online", "__ZONE_COUNT__ zones online"),
            java.util.Map.entry("sense_installed_devices", "__NOW__ of __TOTAL__ Sense devices installed"),
            java.util.Map.entry("wld_installed_devices", "__NOW__ of __TOTAL__ water leak detectors installed"),
            java.util.Map.entry("installed_zones", "__ZONES_NOW__ of __ZONES_TOTAL__ zones installed"),
            java.util.Map.entry("progress_dashboard_sd_installed", "__NOW__ of __TOTAL__ smoke detectors installed"),
            java.util.Map.entry("progress_dashboard_wld_installed", "__NOW__ of __TOTAL__ water leak detectors installed"),
            java.util.Map.entry("installer_residencename", "Residence __RESIDENCENAME__"),
            java.util.Map.entry("username_to_delete", "Remove __USERNAME__?"),
            java.util.Map.entry("hc_todo_user_rights_title_android", "What __USERNAME__ can do"),
            java.util.Map.entry("hc_receive_user_rights_title_android", "What __USERNAME__ is told"),
            java.util.Map.entry("appcard_follow_me_invite_description", "__FULLNAME__ sent you a follow me invite"),
            java.util.Map.entry("appcard_leak_alarm_msg", "Water leak at __LOCATION__, __ADDRESS__, __DATE__"),
            java.util.Map.entry("incident_banner_message_apartment", "Alarm in apartment __PLACE__, __ADDRESS__"),
            java.util.Map.entry("incident_banner_message_common_area", "Alarm in __PLACE__, __ADDRESS__"),
            java.util.Map.entry("installer_warning_show_all", "Show all (__COUNT__)"),
            java.util.Map.entry("installer_warning_show_less", "Show less (__COUNT__)"),
            java.util.Map.entry("linkup_wizard_resolve_issues_heading", "__NUMBEROFISSUES__ issues to resolve"),
            java.util.Map.entry("linkup_wizard_mdu_invitation_apartment_number", "Apartment __APARTMENTNUMBER__"),
            java.util.Map.entry("linkup_wizard_choosehome_deviceinfo", "__NUMBEROFDEVICES__ devices"),
            java.util.Map.entry("wld_leak_alarm_description", "[[DEVICE_NAME]]: water leak detected at [[ALARM_TIME]]"),
            java.util.Map.entry("sense_smoke_alarm_description", "[[DEVICE_NAME]]: smoke detected at [[ALARM_TIME]]"),
            // An offline type's details (the device row's issue) are filled only for a Sense on heartbeat
            // (DeviceModelMapper status 1); a fully offline Sense or WLD shows them as they come, so they hold no placeholder.
            java.util.Map.entry("offline_type_unknown_hd_description", "The device is offline"),
            java.util.Map.entry("offline_no_power_details", "The device has no power"),
            java.util.Map.entry("offline_no_wifi_details", "The device has no Wi-Fi connection"),
            java.util.Map.entry("offline_no_internet_details", "The device has no internet connection"));

    /**
     * The keys passed to resolveKey, getLocalizedString, translate and the like in src/main/java, and
     * the numbered zone-issue categories ZoneIssueCategories reads, and the layouts' text keys (app:textKey).
     * Also the keys the server's own data names: app_config's roles', contact types' and privacy intervals'
     * titles and offline types' texts, the home notification permissions' titles and the trustees' statuses.
     */
    private static final String KEYS = """
            new_user_agreement hc_deleting_dialog_title hc_deleting_dialog_description hc_home_users_title_editable installed_zones
            offline_no_power_details offline_no_wifi_details offline_no_internet_details linkup_wizard_resolve_issues_heading
            change_PIN_code hd_sensitivity_title hd_termo_humidity_title hd_disabled_value SAVE_CAPS_BUTTON colour setup adult child
            hc_deleting_dialog_btn_cancel hc_deleting_dialog_btn_delete hc_deleting_dialog_last_user_warning hc_warning_deleting_all_living
            ca_birthday ca_warning_future_date_selected dd_change_device_name_hint device_can_not_send_email add_at_least_one_resident
            info error receive_help_me_alarms? st_privacy_title st_privacy_interval st_privacy_linkup_debug_menu st_settings_update_available
            st_temperature_item_celsius st_temperature_item_fahrenheit st_troubleshooting_offline_title
            st_notifications_header_global st_notifications_header_personal_safety available ended
            have_no_active_followOthers_sessions have_no_avaliable_followOthers_sessions have_no_ended_followOthers_sessions
            hc_role_owner hc_role_manager hc_role_emergency_contact hc_role_notifications hc_remote_section
            hns_alarm hns_device_offline hns_low_battery hns_motion hns_temperature
            privacy_interval_0 privacy_interval_15 privacy_interval_60 privacy_interval_240
            offline_no_power offline_no_power_short offline_no_power_long offline_no_power_toast
            offline_no_wifi offline_no_wifi_short offline_no_wifi_long offline_no_wifi_toast
            offline_no_internet offline_no_internet_short offline_no_internet_long offline_no_internet_toast
            accepted pending
            CONTINUE_CAPS_BUTTON Ignore Ok Yesterday accept_follow_me_question accept_terms accept_trustee access_to_sfty_control access_token activate_at
            add_message add_new_trustee add_photo_text add_resident_phone_number_alert add_service add_your_picture address_mismatch address_mismatch_description
            address_missing address_missing_description address_not_admin agreement_all_zones_installed agreement_device_search_hint
            agreement_not_installed_zones agreement_report_confirm_rerun agreement_report_rerun_confirmation_text agreement_report_start_downloading
            agreement_smoke_detector_title agreement_stats agreement_wld_title agreement_zone_status_zones_issue agreement_zone_status_zones_not_installed
            agreement_zone_status_zones_offline agreement_zone_status_zones_online agreements_follow_up_status_missing_sd agreements_follow_up_status_missing_wld
            agreements_follow_up_status_not_installed alarm_canceled alarm_is_off alarm_is_on alarm_notification_button_stop_alarm alarm_notification_description
            alarm_notification_ticker alarm_notification_title alarm_starting_description alarm_starting_title all_filter all_imps_offline analytics_user_changed
            android_linkup_error_1 android_linkup_error_2 android_linkup_error_3 android_linkup_error_4 android_linkup_error_7 android_linkup_error_9
            appcard_follow_me_description appcard_follow_me_invite_description appcard_leak_alarm_msg arg_incident_fragment argument_key_contacts
            ask_stop_follow_me ask_stop_follow_me_descript at_for_use_in_timestamps attention auth_password_descr auth_password_descr_click_area
            auth_password_title auth_phone_number_title auth_set_password_title auth_sms_code_catch_descr auth_sms_code_catch_descr_click_area
            auth_sms_code_catch_timer auth_sms_code_catch_title auth_sms_code_input_descr auth_tutorial_btn_skip auth_user_cache_file
            auth_user_data_header_subtitle auth_user_data_header_subtitle_invitation auth_user_data_header_subtitle_mdu_admin auth_user_data_header_title
            auth_user_data_header_title_invitation auth_user_data_header_title_mdu auth_user_data_info_dialog_descr_invitation
            auth_user_data_info_dialog_descr_mdu auth_user_data_info_dialog_descr_mdu_admin auth_user_data_info_dialog_title_invitation
            auth_user_data_info_dialog_title_mdu auth_user_data_info_dialog_title_mdu_admin auth_user_data_title available_info battery_setup_description
            button_add button_app_details_settings button_delete button_edit button_go_there button_location_services button_no button_ok button_try_again
            button_only_alerts
            button_update_later button_update_now button_yes button_yes_delete c_2 ca_warning_birthday_not_set cache_duration cancel cancel_button
            cd_warning_age_category_not_set cd_warning_empty_phone_number choose_country_first choose_group choose_photo collect_anrs collect_reports color_rgb
            confirmation_text_to_remove_user_from_home contact_without_displayed_name continue_btn create_log critical_un_charge
            current_version_update_is_mandatory current_version_update_is_not_mandatory dash_device_critical_power_info dash_device_critical_power_tittle
            dash_device_low_power_info dash_device_low_power_tittle dash_live_alone_descr dash_live_alone_title dashboard_motion_alarm_text_on_short
            dashboard_text_off dashboard_text_on day days dd_please_input_name dd_remove_device_descr dd_remove_device_title device_can_not_call
            dd_change_name_title forgot_password_title my_trustees no_permission ticket_select_device_title
            device_can_not_send_sms device_details devices_need_attention dialog_no_password_descr dialog_no_password_title dont_end dont_have_ble_permission
            dont_have_location_permission enable_location end_follow_me_button end_session ended_info enter_pin_code error_linkup_wld_wifi_find
            error_null_server_response error_rsponse_server_incorrect error_title error_wld_pairing_failed extra_adapter_items extra_avatar extra_button_text
            extra_display_name extra_error_msg extra_first_name extra_home_deleted extra_home_user_default_rights extra_home_user_rights extra_last_name
            extra_list_selection_dialog_title extra_phone extra_phone_number extra_remove_item_handler extra_result_key extra_sfty_now_card_state_holder
            extra_sfty_now_cards extra_smart_device_deleted fam_help_html_text fam_help_screen_title favorite_agreements fill_contact_info
            fm_invite_friends_button fm_my_followers_counter fm_others_followers_counter fmc_followers_section_description fmc_followers_section_title follow_me
            follow_me_service_notification_ticker follow_me_service_notification_title follow_me_updated followers following following_info gcm_error
            go_there_notifications go_to_location_settings go_to_settings go_to_wifi_settings google_app_id hc_home_users_title hc_landlord_descr
            hc_landlord_section hc_live_here_descr hc_live_here_section hc_menu_btn_back hc_no_recent_contacts hc_other_descr hc_other_section
            hc_receive_user_rights_title_android hc_remove_last_lives_here_role_message hc_role_landlord hc_select_contact_title
            hc_todo_user_rights_title_android hd_change_name_title hd_charged_battery hd_critical_battery hd_device_change_info hd_device_critical_power_info
            hd_device_low_power_info hd_edit_address_title hd_header_apt_title hd_header_home_safety hd_hint_new_home_name hd_low_battery hd_medium_battery
            hd_names_should_not_be_the_same hd_remove_home_descr hd_remove_home_title hd_view_address_title hd_waiting_for_status hd_wld_medium_battery
            heartbeat_status heartbeat_status_id help_me help_me_notification_description help_me_notification_ticker help_me_notification_title
            help_me_personal_alarm help_other hm_alarm_off hm_alarm_on hm_menu_btn_alarm_countdown hm_menu_btn_pin_code hmc_helpers_section_description
            hmc_helpers_section_title home_contact_deleted home_contact_ids home_contacts_changed home_created home_deleted home_ids home_imp_destroyed
            home_list_updated home_mdu_changed home_updated honeywell_device_id ignore imp_changed imp_deleted imp_pin imp_updated in_alarm
            incident_banner_message_apartment incident_banner_message_common_area incident_header_fire_confirmed incident_header_smoke_detected
            info_restore_password input_all_required_fields input_method installer_addowner_title installer_chooseaddress_title installer_chooseagreement_title
            installer_chooseareatype_title installer_chooseresidence_title installer_replacement_reason_dialog_title installer_residencename
            installer_warning_show_all installer_warning_show_less internet_connection_issue_message invite_same_people invite_same_people_description
            is_activated is_burglar_alarm is_critical_un_charge is_fire_alarm is_heartbeat is_switched_on is_un_charge key_device_linkup_data
            key_installer_linkup_data key_linkup_device_type last_heartbeat_date last_notification_changed last_status last_status_id last_update last_updated
            linkup_choose_wifi_title linkup_enter_pass_title linkup_error_command_failed linkup_scan_title linkup_wizard_5gwarningscreen_subtitle
            linkup_wizard_5gwarningscreen_title linkup_wizard_android_nowifi linkup_wizard_android_nowifi_title linkup_wizard_batteries
            CANCEL_CAPS DONE_CAPS linkup_wizard_choosespot_custom_title linkup_wizard_default_device_name_1 linkup_wizard_default_icon_code_1 linkup_wizard_default_device_name_2 linkup_wizard_default_icon_code_2
            linkup_wizard_choosehome_deviceinfo linkup_wizard_choosehome_title linkup_wizard_choosespot_title linkup_wizard_connect_phone_to_wifi
            linkup_wizard_everything_great linkup_wizard_giving_device_internet_access linkup_wizard_insertbatt_description linkup_wizard_make_sure_it_works
            linkup_wizard_mdu_invitation_apartment_number linkup_wizard_mdu_invitation_title linkup_wizard_register_device
            linkup_wizard_req_5g_not_supported_reminder linkup_wizard_req_batteries_not_inserted linkup_wizard_req_connected_to_wifi
            linkup_wizard_req_have_wifi_pass linkup_wizard_req_title linkup_wizard_welcome_text linkup_wizard_wifipassword_title location_issue_descr
            location_issue_title location_permission location_services_disabled_or_non_authorized lost_wifi max_custom_exception_events mdu_deleted
            mdu_info_updated mdu_invites_changed mdu_updated media_service_extra_action middle_wifi native_card_add_new_device native_card_follow_me
            native_card_follow_me_invite_local native_card_home_local native_card_homes_title ndk_reports_url new_filter new_password new_resident
            new_ticket_message no no_mdu_picture not_favorite_agreements notes notif_alert notif_body notification_count offline_type_unknown
            offline_type_unknown_hd_description offline_type_unknown_long_description offline_type_unknown_short_description
            offline_type_unknown_toast_description ok_title old_password on_off passcode_should_be_4_digit password_not_match password_update_success phone_contacts_title
            please_enter_wifi_password please_fill_in_all_required_fields precontact_phone_is_missed progress_dashboard_sd_installed
            progress_dashboard_wld_installed push_sound rationale_for_location_access read_more receive_help_me_alarms_note reject_trustee reports_url reselect
            resp_accepted resp_follow_me_ended resp_follow_now resp_rejected retry_token sdd_firmware sdd_installed_at sdd_installed_by sdd_model
            sdd_network_name sdd_remove_gateway_descr sdd_remove_gateway_title sdd_serial_number sdd_vendor search_agreement_placeholder send_linkup_log
            sender_id sense_call_fire_department sense_fire_instructions sense_installed_devices sense_motion_alarm sense_smoke_alarm_description sent_to_mail
            server_response_error service_sense_title services_agreement_title settings_version setup_token sfty_home_service_description
            sfty_now_card_alarms_last_month sfty_now_card_alarms_last_week sfty_now_card_alarms_last_year sfty_now_card_alarms_today
            sfty_now_card_installed_zones sfty_ntwork_contacted should_right_passCode slave_type smart_device_details st_about_application_title
            st_account_alert_name_btn_cancel st_account_alert_name_btn_save st_account_alert_name_title st_account_alert_picture_item_gallery
            st_account_alert_picture_item_photo st_account_alert_picture_item_remove st_account_item_password st_account_item_set_password st_account_title
            st_alarm_groups_link st_alarm_groups_title st_change_email_descr st_change_email_title st_change_password_title st_delete_user_description
            st_email_dialog_fail_title st_email_dialog_success_title st_email_hint_email st_email_hint_password st_email_update_failure_text
            st_email_update_successful_text st_emergency_contacts_header_call st_emergency_contacts_header_not_call st_emergency_contacts_title
            st_fam_screen_descr st_fam_screen_title st_fire_instruction_title st_forgot_password_sms_code_title st_home_notifications_descr
            st_home_notifications_rule_group_alarm st_menu_title st_notifications_header_homes st_notifications_item_follow_me st_notifications_item_help_me
            st_notifications_item_push st_notifications_item_sms st_notifications_item_sound st_notifications_title st_password_error_match
            st_password_error_short st_password_error_wrong st_phone_descr_code st_phone_descr_phone st_phone_title st_set_email_descr st_set_email_title
            st_set_password_title st_settings_item_about st_settings_item_app_version st_settings_item_fam st_settings_item_notifications
            st_settings_item_privacy st_settings_item_support st_settings_item_temperature st_settings_item_user_agreement st_settings_title st_support_title st_tutorial_btn_close
            st_user_agreement_title start_follow_me_alert_descr start_follow_me_alert_title start_follow_me_button started status_bar_height status_pending
            status_pending_for_approve stop_follow_me_alert_descr stop_follow_me_alert_title strong_wifi table_imp table_recent_color_hsv take_photo terms_of_use
            ticket_havent_any_device ticket_messages_title ticket_send_title title_pending topic_operation_queue trustee_detail_title trustees_title
            try_connect_to_sense try_find_sense_wifi try_reconnect_to_original_wifi un_charge unknown update_required user_agreement_id user_has_been_changed
            user_id_is_not_found user_list username_to_delete warning_dialog_title water_leak weak_wifi web_page web_shop_title wld_added
            wld_battery_setup_description wld_changed wld_check_cloud_configuring wld_connect_to_device wld_dash_device_critical_power_info
            wld_dash_device_low_power_info wld_deleted wld_handshake wld_hd_device_critical_power_info wld_hd_device_low_power_info wld_installed_devices
            wld_leak_alarm_description wld_linkup_provisioning_status_failed wld_linkup_wizard_default_device_name_3 wld_linkup_wizard_default_icon_code_3
            wld_no_messages_yet wld_register_device wld_request_start_checking_provision wld_scan_for_honeywell_device wld_scan_for_wifis wld_scan_wifi_list
            wld_search_for_device wld_socket_data wld_subscribe_socket wld_subscribe_socket_failed wld_wait_device_to_connect wld_wizard_insertbatt_description
            work_tag yes you_are_following you_dont_have_permissions you_sure you_want_to_exit zone_common_area_zone_issue zone_issue_add_category
            zone_issue_category_dialog_title zone_issue_comment zone_issue_comment_hint zone_report_issue
            zone_issue_category_apartment_1 zone_issue_category_apartment_2 zone_issue_category_apartment_3
            zone_issue_category_common_area_1 zone_issue_category_common_area_2
            mute linkup_wizard_smartswitchscreen_title linkup_wizard_smartswitchscreen_subtitle
            linkup_wizard_manual_pairing service_sense_install service_wld_install service_wld_description linkup_wizard_wifipassword_remember_password incident_meet_header st_alarm_groups_subscribed_header st_alarm_groups_unsubscribed_header dashboard_banner_like
            """;
}
