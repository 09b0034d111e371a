/*
 * Handles a pull-to-refresh gesture and updates of observed premises for a residence details
 * fragment. It holds only the fragment and works through it. A refresh asks the fragment's view
 * model to reload, and the reloaded premises come back through onChanged. onChanged then sets the
 * toolbar title and refills the adapter's device list and, for apartments, its contact list. The
 * fragment's view model, adapter and lazy device mapper must therefore be usable whenever either
 * callback fires.
 */
package devicesetup;

import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agreements.ContactsDevicesAdapter;
import app.base.BaseActivity;
import app.battery.DeviceModelMapper;
import app.installer.ui.DeviceListViewModel2;
import app.linkup4.Apartment;
import app.linkup4.Premises;

import com.solvedor.com.data.model.contacts.ItemApartmentContact;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class ResidenceDetailsCallbacks implements Observer<Object>,
SwipeRefreshLayout.OnRefreshListener, ContactsDevicesAdapter.ContactNavigator {

    public final ResidenceDetailsFragment fragment;

    public ResidenceDetailsCallbacks(ResidenceDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ResidenceDetailsFragment fragment = this.fragment;
        // The gesture carries no data; each refresh makes the same reload call on the fragment's
        // view model.
        DeviceListViewModel2.loadData(fragment.getViewModel(), false, 1);
    }

    @Override
    public void onChanged(Object obj) {
        ResidenceDetailsFragment fragment = this.fragment;
        // The cast is unchecked, so a value that is neither Premises nor null throws
        // ClassCastException; a null update changes nothing.
        Premises premises = (Premises) obj;
        if (premises != null) {
            String title = premises.getTitle();
            // A missing title becomes an empty string, so the toolbar always gets a non-null
            // value.
            if (title == null) {
                title = "";
            }
            BaseActivity hostActivity = fragment.getHostActivity();
            // Without a host activity only the title is skipped; the device and contact lists
            // below are still refreshed.
            if (hostActivity != null) {
                hostActivity.setToolbarTitle(title);
            }
            // The device list is rebuilt through the fragment's lazily created mapper and replaces
            // the adapter's list outright, followed by a full redraw.
            List<UniversalDeviceModel> devices = premises.getDevices((DeviceModelMapper) fragment.deviceModelMapperLazy.getValue());
            ContactsDevicesAdapter adapter = fragment.getAdapter();
            adapter.devices = devices;
            adapter.notifyDataSetChanged();
            // Only apartments carry contacts
            Apartment apartment;
            if (premises instanceof Apartment) {
                apartment = (Apartment) premises;
            } else {
                apartment = null;
            }
            // For premises that are not an Apartment, the adapter's contacts keep their earlier
            // value.
            if (apartment != null) {
                List<Contact> contacts = apartment.getAllContacts();
                ContactsDevicesAdapter contactsAdapter = fragment.getAdapter();
                List<ItemApartmentContact> items;
                if (contacts.isEmpty()) {
                    items = Collections.emptyList();
                } else if (Build.VERSION.SDK_INT >= 24) {
                    items = contacts.stream().map(ItemApartmentContact::new).collect(Collectors.toList());
                } else {
                    items = new ArrayList<>(contacts.size());
                    for (Contact contact : contacts) {
                        items.add(new ItemApartmentContact(contact));
                    }
                }
                contactsAdapter.contacts = items;
                contactsAdapter.notifyDataSetChanged();
            }
        }
    }
}
