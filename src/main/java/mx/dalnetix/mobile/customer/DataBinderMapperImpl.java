/*
 * Maps Android layout resource ids to data binding objects for their inflated root views. The
 * static block fills a sparse table from each R.layout id to a dense internal number from 1 to 59.
 * getDataBinder looks the layout up, requires the view to carry a tag, and sends the internal
 * number to one of two switch methods by blocks of 50. Each switch case compares the tag with the
 * one string it expects and either builds the matching binding class or throws.
 * collectDependencies hands the framework one further mapper, from the base adapters library, next
 * to this one.
 */
package mx.dalnetix.mobile.customer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ClaimItemBindingImpl;
import app.binding.ClaimSinisterBinding;
import app.binding.ConstraintLayoutBinding;
import app.binding.ActivityHealthServiceProgramminigBinding;
import app.binding.AddressFormBindingImpl;
import app.binding.AddressLocationBindingImpl;
import app.binding.FragmentBankRefundBinding;
import app.binding.BillInfoBindingImpl;
import app.binding.CarPolicyBinding;
import app.binding.CoverageItemBindingImpl;
import app.binding.CoverageListBinding;
import app.binding.DialogMessageLargeImageBinding2;
import app.binding.EditItemBinding;
import app.binding.ExpandableSectionsBinding;
import app.binding.FragmentCyroRelBackBinding;
import app.binding.FragmentMedicinesProgrammingOrderBinding2;
import app.binding.FragmentMedicinesProgrammingStep2Binding;
import app.binding.FragmentMedicinesProgrammingStep4Binding;
import app.binding.FragmentMisDocumentosBindingImpl;
import app.binding.FragmentHealthIdCardFrontBinding;
import app.binding.FragmentRefundStep2Binding;
import app.binding.HealthRefundStep1Binding;
import app.binding.HogarDetalleBinding;
import app.binding.HogarPolicyDetailBinding;
import app.binding.ImageOnlyItemBinding;
import app.binding.InsuredFormBinding;
import app.binding.ItemDescriptionBinding;
import app.binding.ItemImageElementBinding;
import app.binding.ItemListBinding;
import app.binding.ItemListFragmentBinding;
import app.binding.ItemMedicineBinding;
import app.binding.ItemTextElementBinding;
import app.binding.ListElementBinding;
import app.binding.ListElementItemBinding;
import app.binding.ListImageItemBinding;
import app.binding.ListImageItemBinding2;
import app.binding.ListItemBinding;
import app.binding.LoadingBinding;
import app.binding.LoginScreenBinding;
import app.binding.MedicFormBinding;
import app.binding.MedicSelectionBindingImpl;
import app.binding.MedicineItemEditBinding;
import app.binding.MenuItemCardBinding;
import app.binding.MessageBinding;
import app.binding.PolicyCardBinding;
import app.binding.PolicyDetailBinding;
import app.binding.PolicyDetailBinding3;
import app.binding.ProviderDetailBindingImpl;
import app.binding.ProviderSearchBinding;
import app.binding.ClaimListLoadingBinding;
import app.binding.SinisterFormBinding;
import app.binding.StepOneBinding;
import app.binding.StepProgressBinding;
import app.binding.StepsFragmentBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.ToolbarContentBindingImpl;
import app.binding.ToolbarLayoutBinding;
import app.binding.TicketStepBinding;
import app.binding.VidaPolicyDetailBinding;

/**
 * Subclass of the framework's DataBinderMapper. Its overrides are the framework's entry points:
 * one builds a binding for a single root view, one checks a view array, and one returns extra
 * mappers. The private helpers hold the per-layout cases and are reached only through the
 * single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are internal numbers 1 to 59. SparseIntArray.get returns 0
   * for a key that was never put, and getDataBinder reads 0 as "layout not handled here". That is
   * why numbering starts at 1 and 0 is never stored. The capacity of 59 equals the number of put
   * calls below, so the array does not have to grow while the block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each number here must match a case label in one of the two switch methods. Numbers 1 to 50
    // belong to the first method and 51 to 59 to the second. To add a layout, give it 60. Then
    // (60-1)/50 = 1 picks the second method, which needs a matching case 60. A number with no case
    // makes getDataBinder return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damage_id_card, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecm_image_selection, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_refund, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_service_programminig, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_address, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medic_selection, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_no_toolbar, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_providers, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_confirmation, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_selection, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medicine_add, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_large_image, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_information, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_id_card_back, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_id_card_front, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_id_card_back, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_id_card_front, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_policy_detail, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gmm_service_programming_policy_selection, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_id_card_back, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_id_card_front, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_id_card_back, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_id_card_front, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medic_selection, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicines_programming_confirmation, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicines_programming_order, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicines_programming_step_2, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicines_programming_step_3, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicines_programming_step_4, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mis_documentos, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_tools, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_providers_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_providers_list, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_providers_main, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_bills, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_policy_selection, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_start_info, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_step_1, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_step_2, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sinister_list, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_element, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_coverage, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list_selection_simple, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list_selection_title_description, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_gmm_service, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_element, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text_category, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_image_square, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_list, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_element, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_policy_tool, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sinister, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_delete_edit, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_loading_layout, 59);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every case follows one pattern: if the tag
   * equals the fixed string for that layout, it returns a new binding built from the component and
   * the root view. Otherwise it throws IllegalArgumentException naming the layout and the tag
   * received. The literal's equals is called with the tag, so a tag that is not a String, or a
   * different string, fails the test and throws rather than causing a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The caller has already chosen this method because (internalId-1)/50 is 0, so only ids 1 to
    // 50 arrive here.
    switch(internalId) {
      case  1: {
        // Example: activity_damage_id_card was stored as 1 in the table. A root view tagged
        // "layout/activity_damage_id_card_0" gets a ToolbarLayoutBinding. Any other tag, such as
        // the tag of a different layout, ends in the exception below.
        if ("layout/activity_damage_id_card_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        // The message includes the tag actually found, so a mismatch between the layout and the
        // view shows up in the exception text.
        throw new IllegalArgumentException("The tag for activity_damage_id_card is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_ecm_image_selection_0".equals(tag)) {
          return new ItemListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ecm_image_selection is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_health_refund_0".equals(tag)) {
          return new StepProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_refund is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_health_service_programminig_0".equals(tag)) {
          return new ActivityHealthServiceProgramminigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_service_programminig is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_map_address_0".equals(tag)) {
          return new AddressLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_address is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_medic_selection_0".equals(tag)) {
          return new MedicSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medic_selection is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_navigation_no_toolbar_0".equals(tag)) {
          return new ConstraintLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_no_toolbar is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_new_fragment_0".equals(tag)) {
          return new ToolbarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_providers_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_providers is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_address_confirmation_0".equals(tag)) {
          return new AddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_confirmation is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_list_selection_0".equals(tag)) {
          return new StepsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_selection is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_medicine_add_0".equals(tag)) {
          return new MedicineItemEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medicine_add is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/dialog_message_large_image_0".equals(tag)) {
          return new DialogMessageLargeImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_large_image is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_additional_information_0".equals(tag)) {
          return new StepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_information is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_bank_account_0".equals(tag)) {
          return new FragmentBankRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_car_id_card_back_0".equals(tag)) {
          return new CarPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_id_card_back is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_car_id_card_front_0".equals(tag)) {
          return new PolicyCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_id_card_front is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_damage_id_card_back_0".equals(tag)) {
          return new HogarDetalleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_id_card_back is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_damage_id_card_front_0".equals(tag)) {
          return new HogarPolicyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_id_card_front is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_damage_policy_detail_0".equals(tag)) {
          return new PolicyDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damage_policy_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_gmm_service_programming_policy_selection_0".equals(tag)) {
          return new ClaimSinisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gmm_service_programming_policy_selection is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_health_id_card_back_0".equals(tag)) {
          return new PolicyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_id_card_back is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_health_id_card_front_0".equals(tag)) {
          return new FragmentHealthIdCardFrontBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_id_card_front is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_life_id_card_back_0".equals(tag)) {
          return new FragmentCyroRelBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_id_card_back is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_life_id_card_front_0".equals(tag)) {
          return new VidaPolicyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_id_card_front is invalid. Received: " + tag);
      }
      case  27: {
        // Example trace: getDataBinder gets R.layout.fragment_login, and the table maps it to 27.
        // Then (27-1)/50 = 0 selects this method, case 27 compares the tag, and a
        // LoginScreenBinding is returned.
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_medic_selection_0".equals(tag)) {
          return new MedicFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medic_selection is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_medicines_programming_confirmation_0".equals(tag)) {
          return new TicketStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_programming_confirmation is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_medicines_programming_order_0".equals(tag)) {
          return new FragmentMedicinesProgrammingOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_programming_order is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_medicines_programming_step_2_0".equals(tag)) {
          return new FragmentMedicinesProgrammingStep2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_programming_step_2 is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_medicines_programming_step_3_0".equals(tag)) {
          return new InsuredFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_programming_step_3 is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_medicines_programming_step_4_0".equals(tag)) {
          return new FragmentMedicinesProgrammingStep4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_programming_step_4 is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_mis_documentos_0".equals(tag)) {
          return new FragmentMisDocumentosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mis_documentos is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_policy_tools_0".equals(tag)) {
          return new CoverageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_tools is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_providers_detail_0".equals(tag)) {
          return new ProviderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_providers_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_providers_list_0".equals(tag)) {
          return new ProviderSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_providers_list is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_providers_main_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_providers_main is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_refund_bills_0".equals(tag)) {
          return new BillInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_bills is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_refund_policy_selection_0".equals(tag)) {
          return new SinisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_policy_selection is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_refund_start_info_0".equals(tag)) {
          return new ExpandableSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_start_info is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_refund_step_1_0".equals(tag)) {
          return new HealthRefundStep1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_step_1 is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_refund_step_2_0".equals(tag)) {
          return new FragmentRefundStep2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_step_2 is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_sinister_list_0".equals(tag)) {
          return new ClaimListLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sinister_list is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_checked_element_0".equals(tag)) {
          return new ItemDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checked_element is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_damage_coverage_0".equals(tag)) {
          return new CoverageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_coverage is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_dialog_list_selection_simple_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_list_selection_simple is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_dialog_list_selection_title_description_0".equals(tag)) {
          return new ListElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_list_selection_title_description is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_document_gmm_service_0".equals(tag)) {
          return new ListImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_gmm_service is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/item_image_element_0".equals(tag)) {
          return new ItemImageElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_element is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in 1 to 50. getDataBinder never sends such a number
    // here, because it picks the method from the block first and the table holds no 0 or negative
    // values.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 59, the second block of 50. It uses the same
   * rule as the first method: an exact tag match returns a new binding, and any other tag throws
   * IllegalArgumentException with the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids whose (internalId-1)/50 equals 1 reach this switch. With 59 table entries that
    // means 51 to 59, and room is left here for ids up to 100.
    switch(internalId) {
      case  51: {
        if ("layout/item_image_text_category_0".equals(tag)) {
          return new ListImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text_category is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_medicine_0".equals(tag)) {
          return new ItemMedicineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicine is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_only_image_square_0".equals(tag)) {
          return new ImageOnlyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_only_image_square is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_provider_list_0".equals(tag)) {
          return new ListElementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_list is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_text_element_0".equals(tag)) {
          return new ItemTextElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_element is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/row_policy_tool_0".equals(tag)) {
          return new MenuItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_policy_tool is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/row_sinister_0".equals(tag)) {
          return new ClaimItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sinister is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/sheet_delete_edit_0".equals(tag)) {
          return new EditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_delete_edit is invalid. Received: " + tag);
      }
      case  59: {
        // Example: z_loading_layout is 59 in the table, and (59-1)/50 = 1 sends it to this method.
        // A view tagged "layout/z_loading_layout_0" yields a LoadingBinding.
        if ("layout/z_loading_layout_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for z_loading_layout is invalid. Received: " + tag);
      }
    }
    // Returned for any id in the second block that has no case. Today that is 60 to 100, which the
    // table never produces.
    return null;
  }

  /**
   * Returns the other mapper the framework should use alongside this one. The list has one
   * element, and its capacity of 1 matches that.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. The list itself is new each time, so adding to the
    // returned list does not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view entry point. A layout id missing from the table gives 0, and the method returns
   * null without touching the view. A known layout first needs a non-null tag on the view. Its
   * internal number then picks a block method, which returns a binding or throws if the tag does
   * not match. Example: R.layout.item_medicine gives 52, (52-1)/50 = 1, the second method, and an
   * ItemMedicineBinding if the tag is "layout/item_medicine_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives the SparseIntArray default of 0, so the greater-than-zero test
    // below is what separates handled layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string. Failing here gives one general message
      // instead of a layout-specific IllegalArgumentException from the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one lookup method per block.
      switch((localizedLayoutId-1)/50) {
        // Internal numbers 1 to 50: for example (1-1)/50 = 0 and (50-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 51 to 100: for example (51-1)/50 = 1 and (59-1)/50 = 1. Only 51 to 59
        // are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout is not in the table, and when the block index is neither 0 nor 1.
    // The 59 current entries cannot produce any other index.
    return null;
  }

  /**
   * Array entry point, for a layout whose content is made of several root views. A null or empty
   * array returns null at once. For a layout in the table, the first view must carry a tag or a
   * RuntimeException is thrown. In every path that does not throw, the method returns null; no
   * binding object is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view method, so 0 again means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is examined. Tags on the other views in the array are not read, and a null
      // entry at position 0 would fail on the getTag call itself.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view has a tag.
    return null;
  }
}
