/*
 * Resolves Android data binding requests for this module's layouts: a layout resource id and an
 * inflated root view go in, and an instance of the binding class paired with that layout comes
 * out. getDataBinder first turns the R.layout id into a dense local id from 1 to 60 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks a group of 50 by arithmetic, and finally a case that
 * checks the root view's tag before constructing the binding. getLayoutId runs the reverse path,
 * from a root tag string to an R.layout id, through the HashMap in InnerLayoutIdLookup. Both
 * tables are static, filled once during class initialization, and only read afterwards by the code
 * shown.
 */
package com.solvedor.com;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.l0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.AccountSettingsBinding;
import app.binding.ActionCardBinding;
import app.binding.ActivityChangePasswordBindingImpl;
import app.binding.AddressFormBindingImpl;
import app.binding.AgreementDialogBindingImpl;
import app.binding.AgreementItemBinding;
import app.binding.AlarmBinding;
import app.binding.AlarmBindingImpl;
import app.binding.AlarmInfoBindingImpl;
import app.binding.AlarmUsersBinding;
import app.binding.ChangePasswordBinding;
import app.binding.CheckWifiSettingsBinding;
import app.binding.ContainerBinding;
import app.binding.DeviceCardBinding;
import app.binding.DeviceCardBinding2;
import app.binding.DeviceDetailBinding;
import app.binding.DeviceDetailBindingImpl;
import app.binding.DeviceDimmerSettingBindingImpl;
import app.binding.DeviceItemBinding;
import app.binding.DeviceLogBinding;
import app.binding.DevicePowerIconBinding;
import app.binding.DevicePropertyBinding;
import app.binding.DeviceRowBinding;
import app.binding.DeviceRowBinding2;
import app.binding.DeviceSearchBinding;
import app.binding.DeviceSettingBinding;
import app.binding.DeviceSettingBinding2;
import app.binding.ViewGatewaySettingConnectionTypeBindingImpl;
import app.binding.DeviceSettingItemBinding;
import app.binding.DeviceSettingItemBinding2;
import app.binding.DeviceSettingItemBinding3;
import app.binding.EmptyStateBinding;
import app.binding.FollowUpBinding;
import app.binding.HomeInfoCardBinding;
import app.binding.IncidentBannerBindingImpl;
import app.binding.ItemAddressWithProgressBindingImpl;
import app.binding.InstallReportBinding;
import app.binding.InstallerWarningBinding;
import app.binding.ItemInstallerCardMessageBindingImpl;
import app.binding.InstallersAgreementBinding;
import app.binding.IssueCommentBinding;
import app.binding.IssueCommentBinding2;
import app.binding.ItemCardBindingImpl;
import app.binding.ItemWarningCardBindingImpl;
import app.binding.ListHeaderBinding;
import app.binding.MapCardBinding;
import app.binding.MenuFragmentBinding;
import app.binding.PasswordEntryBinding;
import app.binding.FragmentResidenceDeviceDetailsBindingImpl;
import app.binding.FragmentLinkupAgreementBindingImpl;
import app.binding.SftyNowListBinding;
import app.binding.SignUpBinding;
import app.binding.SingleTextBinding;
import app.binding.TabLayoutBindingImpl;
import app.binding.TextItemBinding;
import app.binding.TicketSearchBinding;
import app.binding.ToggleRowBindingImpl;
import app.binding.TorchControlBinding;
import app.binding.UniversalDeviceInvitationBindingImpl;
import app.binding.ZoneStatusChartBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 60 with no gaps and follow the order of the switch cases in
   * getDataBinder. Zero is never used as an id because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder treats 0 as a layout this mapper does not serve. A new
   * constant must therefore be positive and distinct from every other one.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYALARM = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYHELPME = 5;

  private static final int LAYOUT_ACTIVITYHOMEADDRESS = 6;

  private static final int LAYOUT_ACTIVITYMESSAGETICKET = 7;

  private static final int LAYOUT_ACTIVITYSMARTDEVICEDETAILS = 8;

  private static final int LAYOUT_CARDHOMELASTMESSAGE = 9;

  private static final int LAYOUT_CARDHOMELEAKALARM = 10;

  private static final int LAYOUT_CARDHOMESENSEMOTIONALARM = 11;

  private static final int LAYOUT_CARDHOMESMOKEALARM = 12;

  private static final int LAYOUT_CARDINSTALLERDEVICEPROGRESS = 13;

  private static final int LAYOUT_CARDINSTALLERPHOTO = 14;

  private static final int LAYOUT_CARDZONESTATUS = 15;

  private static final int LAYOUT_CELLINSTALLERMESSAGEHEADER = 16;

  private static final int LAYOUT_FRAGMENTAUTHNEWPASSWORD = 17;

  private static final int LAYOUT_FRAGMENTAUTHUSERDATA = 18;

  private static final int LAYOUT_FRAGMENTHOMECARD = 19;

  private static final int LAYOUT_FRAGMENTINCINDENT = 20;

  private static final int LAYOUT_FRAGMENTINSTALLERCARDDASHBOARD = 21;

  private static final int LAYOUT_FRAGMENTLINKUPAGREEMENT = 22;

  private static final int LAYOUT_FRAGMENTLINKUPAGREEMENTDETAILS = 23;

  private static final int LAYOUT_FRAGMENTLINKUPINSERTBATTERIES = 24;

  private static final int LAYOUT_FRAGMENTLINKUPINSERTBATTERIESWLD = 25;

  private static final int LAYOUT_FRAGMENTLINKUPISSUES = 26;

  private static final int LAYOUT_FRAGMENTMENU = 27;

  private static final int LAYOUT_FRAGMENTRESIDENCEDEVICEDETAILS = 28;

  private static final int LAYOUT_FRAGMENTSCANCODE = 29;

  private static final int LAYOUT_FRAGMENTSELECTDEVICEFORSUPPORTMESSAGE = 30;

  private static final int LAYOUT_FRAGMENTWIFIPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTZONEISSUE = 32;

  /**
   * Values are positions in this list, not resource ids: R.layout.item_address_with_progress is
   * linked to 33 only by its put in the static block below.
   */
  private static final int LAYOUT_ITEMADDRESSWITHPROGRESS = 33;

  private static final int LAYOUT_ITEMFOLLOWUP = 34;

  private static final int LAYOUT_ITEMINSTALLATIONLOG = 35;

  private static final int LAYOUT_ITEMINSTALLERCARDFAVORITE = 36;

  private static final int LAYOUT_ITEMINSTALLERCARDHEADER = 37;

  private static final int LAYOUT_ITEMINSTALLERCARDMESSAGE = 38;

  private static final int LAYOUT_ITEMLINKUPREQUIREMENT = 39;

  private static final int LAYOUT_ITEMSUPPORTTICKET = 40;

  private static final int LAYOUT_ITEMZONECOMMENT = 41;

  private static final int LAYOUT_NEWLINKUPFRAGMENTREQUIREMENTS = 42;

  private static final int LAYOUT_NEWSUPPORTTICKETFRAGMENT = 43;

  private static final int LAYOUT_SFTYNOWLEAKCARD = 44;

  private static final int LAYOUT_SFTYNOWNATIVECARDFOLLOWME = 45;

  private static final int LAYOUT_SFTYNOWWEBCARD = 46;

  private static final int LAYOUT_VIEWADRESSESISSUEDEVICE = 47;

  private static final int LAYOUT_VIEWAGREEMENTENDREPORT = 48;

  private static final int LAYOUT_VIEWDEVICEPROPERTY = 49;

  /**
   * The value 50 is the last id of group 0, since (50 - 1) / 50 = 0, so its case sits in the first
   * inner switch of getDataBinder.
   */
  private static final int LAYOUT_VIEWDEVICESETTING = 50;

  /**
   * The value 51 opens group 1, since (51 - 1) / 50 = 1. This constant and every later one must
   * have its case in the second inner switch, not the first.
   */
  private static final int LAYOUT_VIEWDEVICESETTINGCOLOR = 51;

  private static final int LAYOUT_VIEWDEVICESETTINGCONNECTION = 52;

  private static final int LAYOUT_VIEWDEVICESETTINGNAME = 53;

  private static final int LAYOUT_VIEWDEVICESETTINGREMOVE = 54;

  private static final int LAYOUT_VIEWDEVICESETTINGSWITCHER = 55;

  private static final int LAYOUT_VIEWGATEWAYSETTINGCONNECTIONTYPE = 56;

  private static final int LAYOUT_VIEWPAGEINDICATOR = 57;

  private static final int LAYOUT_VIEWPAGENOTCONFIGFOLLOWUP = 58;

  private static final int LAYOUT_VIEWSMARTDEVICEPROPERTY = 59;

  /**
   * This is the highest local id, so group 1 holds 51 through 60. An id of 101 or more would need
   * a third group case, which the outer switch does not have.
   */
  private static final int LAYOUT_VIEWUNERERSALDEVICE = 60;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 60
   * is sized for the 60 entries put in the static block. The field is public, so code outside this
   * class can read it as well.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // The block runs once, when the class is first initialized, so the table is full before any
    // getDataBinder call can read it. If two lines used the same R.layout id, the later put would
    // replace the earlier value and one local id would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_me, LAYOUT_ACTIVITYHELPME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_address, LAYOUT_ACTIVITYHOMEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_ticket, LAYOUT_ACTIVITYMESSAGETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_device_details, LAYOUT_ACTIVITYSMARTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_home_last_message, LAYOUT_CARDHOMELASTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_home_leak_alarm, LAYOUT_CARDHOMELEAKALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_home_sense_motion_alarm, LAYOUT_CARDHOMESENSEMOTIONALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_home_smoke_alarm, LAYOUT_CARDHOMESMOKEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_installer_device_progress, LAYOUT_CARDINSTALLERDEVICEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_installer_photo, LAYOUT_CARDINSTALLERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_zone_status, LAYOUT_CARDZONESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installer_message_header, LAYOUT_CELLINSTALLERMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_new_password, LAYOUT_FRAGMENTAUTHNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_user_data, LAYOUT_FRAGMENTAUTHUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_card, LAYOUT_FRAGMENTHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incindent, LAYOUT_FRAGMENTINCINDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installer_card_dashboard, LAYOUT_FRAGMENTINSTALLERCARDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkup_agreement, LAYOUT_FRAGMENTLINKUPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkup_agreement_details, LAYOUT_FRAGMENTLINKUPAGREEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkup_insert_batteries, LAYOUT_FRAGMENTLINKUPINSERTBATTERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkup_insert_batteries_wld, LAYOUT_FRAGMENTLINKUPINSERTBATTERIESWLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkup_issues, LAYOUT_FRAGMENTLINKUPISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_residence_device_details, LAYOUT_FRAGMENTRESIDENCEDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_code, LAYOUT_FRAGMENTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_device_for_support_message, LAYOUT_FRAGMENTSELECTDEVICEFORSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_password, LAYOUT_FRAGMENTWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_issue, LAYOUT_FRAGMENTZONEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_with_progress, LAYOUT_ITEMADDRESSWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up, LAYOUT_ITEMFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installation_log, LAYOUT_ITEMINSTALLATIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installer_card_favorite, LAYOUT_ITEMINSTALLERCARDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installer_card_header, LAYOUT_ITEMINSTALLERCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installer_card_message, LAYOUT_ITEMINSTALLERCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linkup_requirement, LAYOUT_ITEMLINKUPREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ticket, LAYOUT_ITEMSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_comment, LAYOUT_ITEMZONECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_linkup_fragment_requirements, LAYOUT_NEWLINKUPFRAGMENTREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_support_ticket_fragment, LAYOUT_NEWSUPPORTTICKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sfty_now_leak_card, LAYOUT_SFTYNOWLEAKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sfty_now_native_card_follow_me, LAYOUT_SFTYNOWNATIVECARDFOLLOWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sfty_now_web_card, LAYOUT_SFTYNOWWEBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_adresses_issue_device, LAYOUT_VIEWADRESSESISSUEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_agreement_end_report, LAYOUT_VIEWAGREEMENTENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_property, LAYOUT_VIEWDEVICEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setting, LAYOUT_VIEWDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setting_color, LAYOUT_VIEWDEVICESETTINGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setting_connection, LAYOUT_VIEWDEVICESETTINGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setting_name, LAYOUT_VIEWDEVICESETTINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setting_remove, LAYOUT_VIEWDEVICESETTINGREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_setting_switcher, LAYOUT_VIEWDEVICESETTINGSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gateway_setting_connection_type, LAYOUT_VIEWGATEWAYSETTINGCONNECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_page_indicator, LAYOUT_VIEWPAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_page_not_config_follow_up, LAYOUT_VIEWPAGENOTCONFIGFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_smart_device_property, LAYOUT_VIEWSMARTDEVICEPROPERTY);
    // After this last put the table holds 60 keys, one for each constant. Each key also needs a
    // matching tag entry in InnerLayoutIdLookup for getLayoutId to resolve its root view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unerersal_device, LAYOUT_VIEWUNERERSALDEVICE);
  }

  /**
   * Returns the mappers this one depends on, so that layouts served by them can be resolved as
   * well. Each call allocates a fresh list with room for exactly the one entry it adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the base adapters mapper from the androidx.databinding library. A new
    // instance is created on every call rather than shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout. The R.layout id is first mapped to a local id; 0
   * means this mapper does not serve the layout, and the method returns null without looking at
   * the view. For a served layout the view must carry the exact tag string for that layout,
   * otherwise an exception is thrown. A non-null result is therefore always the class paired with
   * layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // A missing key yields 0, not an exception, because SparseIntArray.get without a default
    // returns 0. For example, an id from another module's layout gives 0 here, and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means served: every value in the table lies between 1 and 60, so the test separates
    // served layouts from the 0 of a miss.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for served layouts. A null view therefore throws
      // NullPointerException here, but passes silently when layoutId is unknown.
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked against the expected layout string, so it is
      // rejected with a RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50
      switch((localizedLayoutId-1) / 50) {
        // The group is (localizedLayoutId - 1) / 50 in integer division. Id 1 gives 0 / 50 = 0, id
        // 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 60 gives 59 / 50 = 1. Group 0
        // therefore holds ids 1 to 50 and group 1 holds 51 to 60.
        case 0: {
          // Each case below has the same shape. The tag is compared with the literal
          // "layout/<name>_0", and a match constructs the binding with the component and the root
          // view. Any other tag throws IllegalArgumentException, whose message names the layout
          // and carries the received tag.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYACCOUNT: {
              // Calling equals on the String literal rather than on the tag keeps this check
              // working for a tag of any type. A non-String tag simply compares unequal and ends
              // in the exception below.
              if ("layout/activity_account_0".equals(tag)) {
                return new AccountSettingsBinding(bindingComponent, view);
              }
              // Throwing rather than returning null makes a view inflated from a different layout
              // fail at this point, instead of being bound by the wrong class.
              throw new IllegalArgumentException(l0_2.k("The tag for activity_account is invalid. Received: ", tag));
            }
            // activity_alarm is bound by AlarmBinding, while card_home_leak_alarm further down
            // uses AlarmBindingImpl. The two classes serve different layouts, so the pairing must
            // be read from this switch, not from the class names.
            case  LAYOUT_ACTIVITYALARM: {
              if ("layout/activity_alarm_0".equals(tag)) {
                return new AlarmBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_alarm is invalid. Received: ", tag));
            }
            // activity_change_password is bound by ActivityChangePasswordBindingImpl, while
            // fragment_auth_new_password at local id 17 uses ChangePasswordBinding.
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
              if ("layout/activity_change_password_0".equals(tag)) {
                return new ActivityChangePasswordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_change_password is invalid. Received: ", tag));
            }
            // activity_device_details gets DeviceDetailBinding here, and
            // view_smart_device_property in group 1 gets DeviceDetailBindingImpl. Changing one of
            // these cases does not affect the other.
            case  LAYOUT_ACTIVITYDEVICEDETAILS: {
              if ("layout/activity_device_details_0".equals(tag)) {
                return new DeviceDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_device_details is invalid. Received: ", tag));
            }
            // The binding class for a layout need not echo the layout's name: activity_help_me is
            // bound by AlarmUsersBinding.
            case  LAYOUT_ACTIVITYHELPME: {
              if ("layout/activity_help_me_0".equals(tag)) {
                return new AlarmUsersBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_help_me is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHOMEADDRESS: {
              if ("layout/activity_home_address_0".equals(tag)) {
                return new AddressFormBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_home_address is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMESSAGETICKET: {
              if ("layout/activity_message_ticket_0".equals(tag)) {
                return new TicketSearchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_message_ticket is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSMARTDEVICEDETAILS: {
              if ("layout/activity_smart_device_details_0".equals(tag)) {
                return new DeviceDimmerSettingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for activity_smart_device_details is invalid. Received: ", tag));
            }
            case  LAYOUT_CARDHOMELASTMESSAGE: {
              if ("layout/card_home_last_message_0".equals(tag)) {
                return new EmptyStateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_home_last_message is invalid. Received: ", tag));
            }
            case  LAYOUT_CARDHOMELEAKALARM: {
              if ("layout/card_home_leak_alarm_0".equals(tag)) {
                return new AlarmBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_home_leak_alarm is invalid. Received: ", tag));
            }
            // card_home_sense_motion_alarm yields ToggleRowBindingImpl and card_home_smoke_alarm
            // yields AlarmInfoBindingImpl, so the three home alarm cards each use a different
            // class.
            case  LAYOUT_CARDHOMESENSEMOTIONALARM: {
              if ("layout/card_home_sense_motion_alarm_0".equals(tag)) {
                return new ToggleRowBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_home_sense_motion_alarm is invalid. Received: ", tag));
            }
            case  LAYOUT_CARDHOMESMOKEALARM: {
              if ("layout/card_home_smoke_alarm_0".equals(tag)) {
                return new AlarmInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_home_smoke_alarm is invalid. Received: ", tag));
            }
            case  LAYOUT_CARDINSTALLERDEVICEPROGRESS: {
              if ("layout/card_installer_device_progress_0".equals(tag)) {
                return new InstallersAgreementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_installer_device_progress is invalid. Received: ", tag));
            }
            // card_installer_photo uses DeviceCardBinding2, while item_support_ticket at local id
            // 40 uses DeviceCardBinding.
            case  LAYOUT_CARDINSTALLERPHOTO: {
              if ("layout/card_installer_photo_0".equals(tag)) {
                return new DeviceCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_installer_photo is invalid. Received: ", tag));
            }
            case  LAYOUT_CARDZONESTATUS: {
              if ("layout/card_zone_status_0".equals(tag)) {
                return new ZoneStatusChartBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for card_zone_status is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLINSTALLERMESSAGEHEADER: {
              if ("layout/cell_installer_message_header_0".equals(tag)) {
                return new InstallerWarningBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for cell_installer_message_header is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTAUTHNEWPASSWORD: {
              if ("layout/fragment_auth_new_password_0".equals(tag)) {
                return new ChangePasswordBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_auth_new_password is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTAUTHUSERDATA: {
              if ("layout/fragment_auth_user_data_0".equals(tag)) {
                return new SignUpBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_auth_user_data is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTHOMECARD: {
              if ("layout/fragment_home_card_0".equals(tag)) {
                return new HomeInfoCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_home_card is invalid. Received: ", tag));
            }
            // The name fragment_incindent appears in the constant, the tag literal, the message
            // and R.layout alike. The tag literal must stay identical to the tag on the inflated
            // view for this case to match.
            case  LAYOUT_FRAGMENTINCINDENT: {
              if ("layout/fragment_incindent_0".equals(tag)) {
                return new IncidentBannerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_incindent is invalid. Received: ", tag));
            }
            // fragment_installer_card_dashboard yields SftyNowListBinding, whereas the sfty_now
            // layouts at local ids 44 to 46 use AgreementDialogBindingImpl, MapCardBinding and
            // ActionCardBinding.
            case  LAYOUT_FRAGMENTINSTALLERCARDDASHBOARD: {
              if ("layout/fragment_installer_card_dashboard_0".equals(tag)) {
                return new SftyNowListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_installer_card_dashboard is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLINKUPAGREEMENT: {
              if ("layout/fragment_linkup_agreement_0".equals(tag)) {
                return new FragmentLinkupAgreementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_linkup_agreement is invalid. Received: ", tag));
            }
            // fragment_linkup_agreement_details is bound by DeviceSearchBinding, while
            // fragment_linkup_agreement just above has its own FragmentLinkupAgreementBindingImpl.
            case  LAYOUT_FRAGMENTLINKUPAGREEMENTDETAILS: {
              if ("layout/fragment_linkup_agreement_details_0".equals(tag)) {
                return new DeviceSearchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_linkup_agreement_details is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLINKUPINSERTBATTERIES: {
              if ("layout/fragment_linkup_insert_batteries_0".equals(tag)) {
                return new DeviceItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_linkup_insert_batteries is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLINKUPINSERTBATTERIESWLD: {
              if ("layout/fragment_linkup_insert_batteries_wld_0".equals(tag)) {
                return new ItemWarningCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_linkup_insert_batteries_wld is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLINKUPISSUES: {
              if ("layout/fragment_linkup_issues_0".equals(tag)) {
                return new CheckWifiSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_linkup_issues is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMENU: {
              if ("layout/fragment_menu_0".equals(tag)) {
                return new MenuFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_menu is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTRESIDENCEDEVICEDETAILS: {
              if ("layout/fragment_residence_device_details_0".equals(tag)) {
                return new FragmentResidenceDeviceDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_residence_device_details is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSCANCODE: {
              if ("layout/fragment_scan_code_0".equals(tag)) {
                return new TorchControlBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_scan_code is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSELECTDEVICEFORSUPPORTMESSAGE: {
              if ("layout/fragment_select_device_for_support_message_0".equals(tag)) {
                return new ContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_select_device_for_support_message is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWIFIPASSWORD: {
              if ("layout/fragment_wifi_password_0".equals(tag)) {
                return new PasswordEntryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_wifi_password is invalid. Received: ", tag));
            }
            // fragment_zone_issue uses IssueCommentBinding2, while item_zone_comment at local id
            // 41 uses IssueCommentBinding.
            case  LAYOUT_FRAGMENTZONEISSUE: {
              if ("layout/fragment_zone_issue_0".equals(tag)) {
                return new IssueCommentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for fragment_zone_issue is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMADDRESSWITHPROGRESS: {
              if ("layout/item_address_with_progress_0".equals(tag)) {
                return new ItemAddressWithProgressBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_address_with_progress is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMFOLLOWUP: {
              if ("layout/item_follow_up_0".equals(tag)) {
                return new FollowUpBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_follow_up is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSTALLATIONLOG: {
              if ("layout/item_installation_log_0".equals(tag)) {
                return new DeviceLogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_installation_log is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSTALLERCARDFAVORITE: {
              if ("layout/item_installer_card_favorite_0".equals(tag)) {
                return new AgreementItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_installer_card_favorite is invalid. Received: ", tag));
            }
            // item_installer_card_header yields ItemCardBindingImpl, and its sibling
            // item_installer_card_message yields ItemInstallerCardMessageBindingImpl.
            // item_installer_card_favorite yields AgreementItemBinding.
            case  LAYOUT_ITEMINSTALLERCARDHEADER: {
              if ("layout/item_installer_card_header_0".equals(tag)) {
                return new ItemCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_installer_card_header is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMINSTALLERCARDMESSAGE: {
              if ("layout/item_installer_card_message_0".equals(tag)) {
                return new ItemInstallerCardMessageBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_installer_card_message is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMLINKUPREQUIREMENT: {
              if ("layout/item_linkup_requirement_0".equals(tag)) {
                return new TextItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_linkup_requirement is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMSUPPORTTICKET: {
              if ("layout/item_support_ticket_0".equals(tag)) {
                return new DeviceCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_support_ticket is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMZONECOMMENT: {
              if ("layout/item_zone_comment_0".equals(tag)) {
                return new IssueCommentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for item_zone_comment is invalid. Received: ", tag));
            }
            case  LAYOUT_NEWLINKUPFRAGMENTREQUIREMENTS: {
              if ("layout/new_linkup_fragment_requirements_0".equals(tag)) {
                return new ListHeaderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for new_linkup_fragment_requirements is invalid. Received: ", tag));
            }
            // new_support_ticket_fragment is bound by UniversalDeviceInvitationBindingImpl, while
            // view_unerersal_device is bound by DeviceRowBinding2; no class is shared between the
            // two.
            case  LAYOUT_NEWSUPPORTTICKETFRAGMENT: {
              if ("layout/new_support_ticket_fragment_0".equals(tag)) {
                return new UniversalDeviceInvitationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for new_support_ticket_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_SFTYNOWLEAKCARD: {
              if ("layout/sfty_now_leak_card_0".equals(tag)) {
                return new AgreementDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for sfty_now_leak_card is invalid. Received: ", tag));
            }
            case  LAYOUT_SFTYNOWNATIVECARDFOLLOWME: {
              if ("layout/sfty_now_native_card_follow_me_0".equals(tag)) {
                return new MapCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for sfty_now_native_card_follow_me is invalid. Received: ", tag));
            }
            case  LAYOUT_SFTYNOWWEBCARD: {
              if ("layout/sfty_now_web_card_0".equals(tag)) {
                return new ActionCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for sfty_now_web_card is invalid. Received: ", tag));
            }
            // view_adresses_issue_device uses DeviceRowBinding, and view_unerersal_device, the
            // last case of group 1, uses DeviceRowBinding2.
            case  LAYOUT_VIEWADRESSESISSUEDEVICE: {
              if ("layout/view_adresses_issue_device_0".equals(tag)) {
                return new DeviceRowBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_adresses_issue_device is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWAGREEMENTENDREPORT: {
              if ("layout/view_agreement_end_report_0".equals(tag)) {
                return new InstallReportBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_agreement_end_report is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWDEVICEPROPERTY: {
              if ("layout/view_device_property_0".equals(tag)) {
                return new DevicePropertyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_property is invalid. Received: ", tag));
            }
            // This is local id 50, the last case of group 0. view_device_setting is bound by
            // DeviceSettingItemBinding3, not by DeviceSettingBinding, which belongs to
            // view_device_setting_color in group 1.
            case  LAYOUT_VIEWDEVICESETTING: {
              if ("layout/view_device_setting_0".equals(tag)) {
                return new DeviceSettingItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_setting is invalid. Received: ", tag));
            }
          }
          // The break is reached only if a group-0 id has no case. Ids 1 to 50 each have one
          // above, so with the current tables every path through group 0 returns or throws before
          // this line. A new id left without a case would end in return null.
          break;
        }
        // Ids 51 to 60 land here. A case for one of them placed in the group-0 switch would never
        // be reached.
        case 1: {
          switch(localizedLayoutId) {
            // view_device_setting_color uses DeviceSettingBinding and view_device_setting_remove
            // uses DeviceSettingBinding2. The connection and name settings use
            // DeviceSettingItemBinding and DeviceSettingItemBinding2.
            case  LAYOUT_VIEWDEVICESETTINGCOLOR: {
              if ("layout/view_device_setting_color_0".equals(tag)) {
                return new DeviceSettingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_setting_color is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWDEVICESETTINGCONNECTION: {
              if ("layout/view_device_setting_connection_0".equals(tag)) {
                return new DeviceSettingItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_setting_connection is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWDEVICESETTINGNAME: {
              if ("layout/view_device_setting_name_0".equals(tag)) {
                return new DeviceSettingItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_setting_name is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWDEVICESETTINGREMOVE: {
              if ("layout/view_device_setting_remove_0".equals(tag)) {
                return new DeviceSettingBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_setting_remove is invalid. Received: ", tag));
            }
            // view_device_setting_switcher yields DevicePowerIconBinding.
            case  LAYOUT_VIEWDEVICESETTINGSWITCHER: {
              if ("layout/view_device_setting_switcher_0".equals(tag)) {
                return new DevicePowerIconBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_device_setting_switcher is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWGATEWAYSETTINGCONNECTIONTYPE: {
              if ("layout/view_gateway_setting_connection_type_0".equals(tag)) {
                return new ViewGatewaySettingConnectionTypeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_gateway_setting_connection_type is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWPAGEINDICATOR: {
              if ("layout/view_page_indicator_0".equals(tag)) {
                return new TabLayoutBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_page_indicator is invalid. Received: ", tag));
            }
            // view_page_not_config_follow_up yields SingleTextBinding, while item_follow_up in
            // group 0 yields FollowUpBinding.
            case  LAYOUT_VIEWPAGENOTCONFIGFOLLOWUP: {
              if ("layout/view_page_not_config_follow_up_0".equals(tag)) {
                return new SingleTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_page_not_config_follow_up is invalid. Received: ", tag));
            }
            case  LAYOUT_VIEWSMARTDEVICEPROPERTY: {
              if ("layout/view_smart_device_property_0".equals(tag)) {
                return new DeviceDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_smart_device_property is invalid. Received: ", tag));
            }
            // This is local id 60, the highest; 59 / 50 = 1 keeps it in this group. As in every
            // other case, a wrong tag throws, so with the current tables group 1 also never falls
            // through to the break below.
            case  LAYOUT_VIEWUNERERSALDEVICE: {
              if ("layout/view_unerersal_device_0".equals(tag)) {
                return new DeviceRowBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(l0_2.k("The tag for view_unerersal_device is invalid. Received: ", tag));
            }
          }
          // As in group 0, only an id from 51 to 100 without a case would get here.
          break;
        }
      }
    }
    // Reached when the lookup returned 0, so null tells the caller this mapper has no binding for
    // layoutId. On this path the view and its tag are never read.
    return null;
  }

  /**
   * Multi-root variant, taking the inflated root views of one layout. It returns null for a null
   * or empty array, and throws RuntimeException when the layout is served here and the first view
   * has no tag. It returns null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views,
      final int layoutId) {
    // Checking null and length first keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: 0 for an unserved layout skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names of the BR variable ids (used by data binding only for error messages and debugging).
   * This module keeps no BR name table, so every id has no name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The layout id for a root view tag such as "layout/fragment_menu_0" (0 when the tag is null or
   * names no layout mapped here).
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched, so such a call does not initialize
    // InnerLayoutIdLookup. HashMap.get(null) would also have yielded null, and with it 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag it does not hold, for example
    // "layout/view_page_indicator_1" or a tag from another module's layout. By contrast,
    // "layout/view_page_indicator_0" returns R.layout.view_page_indicator.
    Integer layoutId = InnerLayoutIdLookup.TAG_TO_LAYOUT.get(tag);
    // The null test comes before unboxing because auto-unboxing a null Integer would throw
    // NullPointerException. An unknown tag therefore maps to 0.
    return layoutId == null ? 0 : layoutId;
  }

  /** Root view tags of the mapped layouts, keyed to their R.layout ids. */
  private static class InnerLayoutIdLookup {
    /**
     * As a static field of a nested class, the map is built when InnerLayoutIdLookup is first
     * initialized. That happens on the first getLayoutId call with a non-null tag, not when
     * DataBinderMapperImpl loads. The initial capacity is given as 60, the number of tags put
     * below.
     */
    static final java.util.HashMap<String, Integer> TAG_TO_LAYOUT = new java.util.HashMap<String, Integer>(60);

    static {
      // Each key is the same literal that getDataBinder compares the root tag against. Renaming a
      // layout therefore means changing the constant, the R.layout reference, the case tag and
      // this key together. Putting the same tag twice would keep only the later layout id.
      TAG_TO_LAYOUT.put("layout/activity_account_0", R.layout.activity_account);
      TAG_TO_LAYOUT.put("layout/activity_alarm_0", R.layout.activity_alarm);
      TAG_TO_LAYOUT.put("layout/activity_change_password_0", R.layout.activity_change_password);
      TAG_TO_LAYOUT.put("layout/activity_device_details_0", R.layout.activity_device_details);
      TAG_TO_LAYOUT.put("layout/activity_help_me_0", R.layout.activity_help_me);
      TAG_TO_LAYOUT.put("layout/activity_home_address_0", R.layout.activity_home_address);
      TAG_TO_LAYOUT.put("layout/activity_message_ticket_0", R.layout.activity_message_ticket);
      TAG_TO_LAYOUT.put("layout/activity_smart_device_details_0", R.layout.activity_smart_device_details);
      TAG_TO_LAYOUT.put("layout/card_home_last_message_0", R.layout.card_home_last_message);
      TAG_TO_LAYOUT.put("layout/card_home_leak_alarm_0", R.layout.card_home_leak_alarm);
      TAG_TO_LAYOUT.put("layout/card_home_sense_motion_alarm_0", R.layout.card_home_sense_motion_alarm);
      TAG_TO_LAYOUT.put("layout/card_home_smoke_alarm_0", R.layout.card_home_smoke_alarm);
      TAG_TO_LAYOUT.put("layout/card_installer_device_progress_0", R.layout.card_installer_device_progress);
      TAG_TO_LAYOUT.put("layout/card_installer_photo_0", R.layout.card_installer_photo);
      TAG_TO_LAYOUT.put("layout/card_zone_status_0", R.layout.card_zone_status);
      TAG_TO_LAYOUT.put("layout/cell_installer_message_header_0", R.layout.cell_installer_message_header);
      TAG_TO_LAYOUT.put("layout/fragment_auth_new_password_0", R.layout.fragment_auth_new_password);
      TAG_TO_LAYOUT.put("layout/fragment_auth_user_data_0", R.layout.fragment_auth_user_data);
      TAG_TO_LAYOUT.put("layout/fragment_home_card_0", R.layout.fragment_home_card);
      TAG_TO_LAYOUT.put("layout/fragment_incindent_0", R.layout.fragment_incindent);
      TAG_TO_LAYOUT.put("layout/fragment_installer_card_dashboard_0", R.layout.fragment_installer_card_dashboard);
      TAG_TO_LAYOUT.put("layout/fragment_linkup_agreement_0", R.layout.fragment_linkup_agreement);
      TAG_TO_LAYOUT.put("layout/fragment_linkup_agreement_details_0", R.layout.fragment_linkup_agreement_details);
      TAG_TO_LAYOUT.put("layout/fragment_linkup_insert_batteries_0", R.layout.fragment_linkup_insert_batteries);
      TAG_TO_LAYOUT.put("layout/fragment_linkup_insert_batteries_wld_0", R.layout.fragment_linkup_insert_batteries_wld);
      TAG_TO_LAYOUT.put("layout/fragment_linkup_issues_0", R.layout.fragment_linkup_issues);
      TAG_TO_LAYOUT.put("layout/fragment_menu_0", R.layout.fragment_menu);
      TAG_TO_LAYOUT.put("layout/fragment_residence_device_details_0", R.layout.fragment_residence_device_details);
      TAG_TO_LAYOUT.put("layout/fragment_scan_code_0", R.layout.fragment_scan_code);
      TAG_TO_LAYOUT.put("layout/fragment_select_device_for_support_message_0", R.layout.fragment_select_device_for_support_message);
      TAG_TO_LAYOUT.put("layout/fragment_wifi_password_0", R.layout.fragment_wifi_password);
      TAG_TO_LAYOUT.put("layout/fragment_zone_issue_0", R.layout.fragment_zone_issue);
      TAG_TO_LAYOUT.put("layout/item_address_with_progress_0", R.layout.item_address_with_progress);
      TAG_TO_LAYOUT.put("layout/item_follow_up_0", R.layout.item_follow_up);
      TAG_TO_LAYOUT.put("layout/item_installation_log_0", R.layout.item_installation_log);
      TAG_TO_LAYOUT.put("layout/item_installer_card_favorite_0", R.layout.item_installer_card_favorite);
      TAG_TO_LAYOUT.put("layout/item_installer_card_header_0", R.layout.item_installer_card_header);
      TAG_TO_LAYOUT.put("layout/item_installer_card_message_0", R.layout.item_installer_card_message);
      TAG_TO_LAYOUT.put("layout/item_linkup_requirement_0", R.layout.item_linkup_requirement);
      TAG_TO_LAYOUT.put("layout/item_support_ticket_0", R.layout.item_support_ticket);
      TAG_TO_LAYOUT.put("layout/item_zone_comment_0", R.layout.item_zone_comment);
      TAG_TO_LAYOUT.put("layout/new_linkup_fragment_requirements_0", R.layout.new_linkup_fragment_requirements);
      TAG_TO_LAYOUT.put("layout/new_support_ticket_fragment_0", R.layout.new_support_ticket_fragment);
      TAG_TO_LAYOUT.put("layout/sfty_now_leak_card_0", R.layout.sfty_now_leak_card);
      TAG_TO_LAYOUT.put("layout/sfty_now_native_card_follow_me_0", R.layout.sfty_now_native_card_follow_me);
      TAG_TO_LAYOUT.put("layout/sfty_now_web_card_0", R.layout.sfty_now_web_card);
      TAG_TO_LAYOUT.put("layout/view_adresses_issue_device_0", R.layout.view_adresses_issue_device);
      TAG_TO_LAYOUT.put("layout/view_agreement_end_report_0", R.layout.view_agreement_end_report);
      TAG_TO_LAYOUT.put("layout/view_device_property_0", R.layout.view_device_property);
      TAG_TO_LAYOUT.put("layout/view_device_setting_0", R.layout.view_device_setting);
      TAG_TO_LAYOUT.put("layout/view_device_setting_color_0", R.layout.view_device_setting_color);
      TAG_TO_LAYOUT.put("layout/view_device_setting_connection_0", R.layout.view_device_setting_connection);
      TAG_TO_LAYOUT.put("layout/view_device_setting_name_0", R.layout.view_device_setting_name);
      TAG_TO_LAYOUT.put("layout/view_device_setting_remove_0", R.layout.view_device_setting_remove);
      TAG_TO_LAYOUT.put("layout/view_device_setting_switcher_0", R.layout.view_device_setting_switcher);
      TAG_TO_LAYOUT.put("layout/view_gateway_setting_connection_type_0", R.layout.view_gateway_setting_connection_type);
      TAG_TO_LAYOUT.put("layout/view_page_indicator_0", R.layout.view_page_indicator);
      TAG_TO_LAYOUT.put("layout/view_page_not_config_follow_up_0", R.layout.view_page_not_config_follow_up);
      TAG_TO_LAYOUT.put("layout/view_smart_device_property_0", R.layout.view_smart_device_property);
      // With this entry the map holds 60 tags, one per local id constant. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP without a line here would be bound by getDataBinder, but
      // getLayoutId would return 0 for its tag.
      TAG_TO_LAYOUT.put("layout/view_unerersal_device_0", R.layout.view_unerersal_device);
    }
  }
}
