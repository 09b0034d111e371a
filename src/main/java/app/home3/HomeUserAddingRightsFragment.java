/*
 * Lets the user switch individual roles on or off while adding a home user, starting from a
 * default set given in the arguments. onCreate reads the step, the available roles and the
 * defaults. onViewCreated builds one switch row per role, and each row click adds or removes that
 * role's id in selectedRights. The selection is saved with the instance state and restored in
 * onViewStateRestored, which runs after onCreate and so replaces the defaults. A hosting context
 * that implements PickerListener is told about the close button and receives the step on detach.
 */
package app.home3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.view.click.ClickDispatcher;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.Role;
import app.picker.PickerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class HomeUserAddingRightsFragment extends BaseFragment
{
  public static final int DEFAULT_FLAG;
  public int addingStep;
  public LinkedHashSet<Role> rights;
  public PickerListener listener;
  public HashSet<Integer> selectedRights;

  static
  {
    DEFAULT_FLAG = 0;
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // A host that is not a PickerListener is tolerated: listener stays null, and both uses below
    // check for that.
    try
    {
      listener = ((PickerListener) context);
    } catch (ClassCastException e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Arguments are required; requireArguments throws when none were set.
    Bundle w = requireArguments();

    addingStep = w.getInt("extra_home_user_adding_step");
    // A LinkedHashSet keeps the order in which roles were inserted, and that order becomes the row
    // order.
    rights = ((LinkedHashSet<Role>) w.getSerializable("extra_home_user_rights"));

    final HashSet<Integer> defaultRights =
        ((HashSet<Integer>) w.getSerializable("extra_home_user_default_rights"));
    // Copied into a fresh set so that toggles change only this fragment's selection; a missing
    // default-rights argument makes the HashSet constructor throw.
    selectedRights = new HashSet<>(defaultRights);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    menu.clear();
    inflater.inflate(R.menu.menu_close_button, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_user_adding_rights, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();

    if (listener != null) {
      // Reports addingStep on every detach, before the listener reference is dropped.
      listener.onStepChanged(addingStep);
    }
    listener = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the close item is consumed; any other item returns false and passes on to other
    // handlers.
    boolean isClosed = false;

    if (item.getItemId() == R.id.menu_item_close) {
      if (listener != null) {
        listener.onCloseClicked();
      }
      isClosed = true;
    }

    return isClosed;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

    outState.putSerializable("com.solvedor.com.activity.home.HomeUserAddingRightsFragment.EXTRA_SELECTED_RIGHTS",
        selectedRights);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Bundle w = requireArguments();
    final String buttonText = w.getString("extra_button_text");

    final Button continueBtn = ((AppCompatButton) view.findViewById(R.id.button_continue));

    continueBtn.setText(buttonText);
    continueBtn.setOnClickListener(new ClickDispatcher(this, 18));

    final RecyclerView recycler = ((RecyclerView) view.findViewById(R.id.recycler_view));

    recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
    // Rows follow the iteration order of rights, copied into a list so the adapter can index it by
    // position.
    recycler.setAdapter(new RoleAdapter(new ArrayList<>(rights)));

    setHasOptionsMenu(true);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // savedInstanceState is null on first creation, which leaves the defaults from onCreate in
    // place.
    if (savedInstanceState != null) {
      final HashSet<Integer> restored = (HashSet<Integer>) savedInstanceState.getSerializable(
          "com.solvedor.com.activity.home.HomeUserAddingRightsFragment.EXTRA_SELECTED_RIGHTS");

      if (restored != null) {
        selectedRights = restored;
      }
    }
  }

  public class RoleViewHolder extends RecyclerView.ViewHolder implements View
      .OnClickListener
  {
    /**
     * Set in onBindViewHolder; clicks rely on it naming the role currently bound to this row.
     */
    public int roleId;
    public TextView titleView;
    public SwitchCompat switchView;

    public RoleViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
      titleView = ((TextView) itemView.findViewById(R.id.cell_trustee_role_title));
      switchView =
          ((SwitchCompat) itemView.findViewById(R.id.cell_trustee_role_switch));
      switchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Clicks on the row itself toggle the switch; the switch toggles on its own.
      if (view.getId() != R.id.cell_trustee_role_switch) {
        switchView.toggle();
      }

      // Both click paths end here: a checked switch adds the id and an unchecked one removes it,
      // and the set ignores duplicate adds and removals of absent ids.
      if (switchView.isChecked()) {
        selectedRights.add(roleId);
      } else {
        selectedRights.remove(roleId);
      }
    }
  }

  public class RoleAdapter extends RecyclerView.Adapter {
    public final List<Role> roles;

    public RoleAdapter(List<Role> roles) {
      this.roles = roles;
    }

    @Override
    public int getItemCount() {
      return roles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final RoleViewHolder viewHolder = ((RoleViewHolder) holder);
      final Role role = roles.get(position);

      viewHolder.titleView.setText(translate(role.getTitle()));
      int roleId = viewHolder.roleId = role.getId();
      // setChecked does not fire the click listener, so binding never changes selectedRights; it
      // only mirrors the selection onto recycled rows.
      viewHolder.switchView.setChecked(selectedRights.contains(roleId));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
        viewType) {
      final View view =
          l_2.c(parent, R.layout.cell_trustee_role_prime_color, parent, false);
      return new RoleViewHolder(view);
    }
  }
}
