/*
 * Lists fam entries with a switch each and applies a change to one of them, sending the user
 * through an agreement screen first when the response carries a URL. onCreate builds the views and
 * enqueues the list request. handleWebServiceResult fills the adapter for request code 150; for
 * 151 it either opens FamAgreementActivity or updates the row in place. When the agreement screen
 * returns OK, onActivityResult sends the setting for homeId. homeId, selectedPosition and
 * fastActivationEnabled are shared state read by these steps, so they must describe the pending
 * change before code 151 arrives.
 */
package com.solvedor.com.presentation.view.settings;

import app.provision.c_2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.home2.SwitchCallback;
import fam.FamListCallback;
import app.home.HomeWebSource;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.HomeFam;
import com.solvedor.com.data.model.response.FamAgreementResponse;
import com.solvedor.com.data.model.response.FamHomeListResponse;

import java.util.List;

import k5.b_2;

import kotlin.Lazy;

public final class FastActivationModeActivity extends BaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  /**
   * Created only when the list response has entries. The no-URL branch of code 151 reads it, so
   * that branch relies on a list having been shown first.
   */
  public FastActivationModeActivity.FastActivationModeAdapter adapter;

  /**
   * Sent as extra_home_id to the agreement screen, and later to setHomeNotificationsEnabled once
   * that screen returns OK.
   */
  public long homeId;

  public TextView sorryText;

  public RecyclerView recyclerView;

  /**
   * Index into adapter.fams of the row being changed; used when an agreement response has no URL.
   */
  public int selectedPosition;

  /**
   * The new switch value, either stored on the fam at once or sent after the agreement is
   * accepted.
   */
  public boolean fastActivationEnabled;

  public final Lazy viewModelLazy = k5.b_2.G(3, new FastActivationViewModelProvider(this, null, null));

  public final HomeWebSource getViewModel() {
    return (HomeWebSource) this.viewModelLazy.getValue();
  }

  @Override
  public void handleWebServiceResult(int requestCode, Bundle extras) {

    c_2.p(extras, "extras");

    super.handleWebServiceResult(requestCode, extras);

    if (150 == requestCode) {

      clearState();

      FamHomeListResponse response = (FamHomeListResponse) extras.getSerializable("extra_response");

      int index = 0;

      // A missing response is treated like an empty list. The recycler is hidden (8 is View.GONE)
      // and the sorry text is shown (0 is View.VISIBLE); onCreate filled that text with the
      // description.
      if (response == null) {
        RecyclerView recyclerView = this.recyclerView;
        c_2.n(recyclerView);
        recyclerView.setVisibility(8);

        TextView sorryText = this.sorryText;
        c_2.n(sorryText);
        sorryText.setVisibility(0);
      } else {
        List<HomeFam> fams = response.getHomeFamList();

        if (fams != null && !fams.isEmpty()) {

          String[] keys;
          String[] values;

          if (fams.isEmpty()) {

            keys = new String[0];
            values = new String[0];

          } else {

            int size = fams.size();

            // One extra slot holds the trailing description row. With 3 fams the arrays have
            // length 4: indexes 0 to 2 take each fam's id and title, and index 3 takes the
            // description key and its text.
            keys = new String[size + 1];

            values = new String[size + 1];

            for (HomeFam fam : fams) {
              keys[index] = String.valueOf(fam.getId());
              values[index] = fam.getTitle();
              ++index;
            }

            keys[size] = "st_fam_screen_descr";
            values[size] = this.getStringProvider().getString("st_fam_screen_descr");
          }

          this.adapter = new FastActivationModeAdapter(keys, values, fams);
          // The listener receives the adapter position and key of each tapped switch row.
          this.adapter.listener = new SwitchCallback(this, 7);

          RecyclerView recyclerView = this.recyclerView;
          c_2.n(recyclerView);
          // A fresh layout manager and adapter are set on each list response, replacing any
          // earlier ones.
          recyclerView.setLayoutManager(new LinearLayoutManager(this));

          RecyclerView adapterRecyclerView = this.recyclerView;
          c_2.n(adapterRecyclerView);
          adapterRecyclerView.setAdapter(this.adapter);

        } else {

          RecyclerView recyclerView = this.recyclerView;
          c_2.n(recyclerView);
          recyclerView.setVisibility(8);

          TextView sorryText = this.sorryText;
          c_2.n(sorryText);
          sorryText.setVisibility(0);
        }
      }
    } else if (151 == requestCode) {

      clearState();

      FamAgreementResponse agreementResponse = (FamAgreementResponse) extras.getSerializable("extra_response");

      if (agreementResponse != null) {

        // With a URL the change waits for the user to accept the agreement, and
        // FamAgreementActivity's result comes back under request code 32751.
        if (agreementResponse.hasUrl()) {

          Number agreementId = agreementResponse.getAgreementId();

          c_2.o(agreementId, "response.agreementId");

          long agreementIdValue = agreementId.longValue();

          String url = agreementResponse.getUrl();

          c_2.o(url, "response.url");

          Intent intent = new Intent(this, FamAgreementActivity.class);
          intent.putExtra("extra_home_id", homeId);
          intent.putExtra("extra_agreement_id", agreementIdValue);
          intent.putExtra("extra_agreement_url", url);
          intent.putExtra("extra_mode_start_fam_agreement", 1);

          startActivityForResult(intent, 32751);

        } else {

          // Without a URL the change is applied at once: the fam at selectedPosition takes the new
          // value and only that row is rebound, so its switch shows the stored state.
          FastActivationModeAdapter adapter = this.adapter;
          c_2.n(adapter);
          int position = this.selectedPosition;
          boolean enabled = this.fastActivationEnabled;
          List<HomeFam> fams = adapter.fams;
          c_2.n(fams);
          HomeFam fam = fams.get(position);
          if (fam != null) {
            fam.setFastActivationMode(enabled);
          }
          // Refresh the changed row
          adapter.notifyItemRangeChanged(position, 1, null);
        }
      }
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    // Only an OK result (-1) from the agreement screen sends the setting; any other result or
    // request code sends nothing.
    if (-1 == resultCode && 32751 == requestCode) {

      // Posts a progress state, as onCreate does before its own request, before the setting is
      // sent for homeId.
      BaseActivity.postProgressState(this, 0, false, 3, (Object) null);

      getViewModel().setHomeNotificationsEnabled(this.homeId, this.fastActivationEnabled);
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.activity_fast_activation_mode);

    this.setupToolbar(R.id.toolbar_main_material_layout, this.getStringProvider().getString("st_fam_screen_title"));

    setBackArrowVisibleDefault$default(this, false, 1, null);

    this.sorryText = (TextView) this.findViewById(R.id.activity_fast_activation_mode_sorry);

    this.recyclerView = (RecyclerView) this.findViewById(R.id.activity_fast_activation_mode_recycler_view);

    // The description is parsed as HTML and put in the sorry text, so the empty state shows the
    // same text the list puts in its last row.
    String description = this.getStringProvider().getString("st_fam_screen_descr");

    Spanned spanned = Html.fromHtml(description);

    TextView sorryText = this.sorryText;

    c_2.n(sorryText);
    sorryText.setText(spanned);

    BaseActivity.postProgressState(this, 0, false, 3, (Object) null);

    // The list arrives in handleWebServiceResult with request code 150
    getViewModel().webService.getFamList().enqueue(new FamListCallback());
  }

  /**
   * Keys and values are parallel arrays with one more entry than fams. Switch rows index fams by
   * the same position, so every position below fams.size() must be a switch row and the last
   * position the description.
   */
  public final class FastActivationModeAdapter extends SettingsAdapter {

    public final List<HomeFam> fams;

    public FastActivationModeAdapter(String[] keys, String[] values, List<? extends HomeFam> fams) {
      super(keys, values);
      this.fams = (List<HomeFam>) fams;
    }

    // Binds a switch row or the trailing description row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

      c_2.p(holder, "holder");

      // A switch row gets the base binding plus a visible widget frame, a toggle set from
      // isFamEnabled and the fam's subtitle.
      if (1 == holder.getItemViewType()) {

        super.onBindViewHolder(holder, position);

        holder.widgetFrame.setVisibility(View.VISIBLE);

        ((SwitchItemViewHolder) holder).toggle.setChecked(this.isFamEnabled(position));

        TextView subtitleView = holder.subtitleView;
        List<HomeFam> fams = this.fams;
        c_2.n(fams);
        subtitleView.setText(fams.get(position).getSubtitle());

        holder.subtitleView.setVisibility(View.VISIBLE);

      } else {

        // The description row takes its key from titles and its HTML text from subtitles at the
        // same position. It hides the widget frame and the subtitle.
        holder.key = this.titles[position];

        holder.titleView.setText(Html.fromHtml(this.subtitles[position]));

        holder.widgetFrame.setVisibility(View.GONE);

        holder.subtitleView.setText(null);

        holder.subtitleView.setVisibility(View.GONE);
      }
    }

    // Creates the holder for the given view type
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      c_2.p(parent, "parent");

      // Both row types inflate the same layoutRes and differ only in the holder class wrapping it.
      View v = FastActivationModeActivity.this.getLayoutInflater().inflate(this.layoutRes, parent, false);

      ViewHolder holder;

      if (viewType == 0) {

        c_2.o(v, "v");

        holder = new TextItemViewHolder(v);

      } else {

        c_2.o(v, "v");

        holder = new SwitchItemViewHolder(v);
      }

      return holder;
    }

    public final boolean isFamEnabled(int position) {

      List<HomeFam> fams = this.fams;

      c_2.n(fams);

      HomeFam fam = fams.get(position);

      // A null fam counts as disabled.
      return fam != null && fam.isFastActivationMode();
    }

    // The last row is the description text, all others are switches
    @Override
    public int getItemViewType(int position) {
      return position == getItemCount() - 1 ? 0 : 1;
    }

    public final class SwitchItemViewHolder extends CompoundViewHolder {

      public SwitchItemViewHolder(View itemView) {
        super(itemView);
      }

      @Override
      public void onClick(View view) {

        c_2.p(view, "v");

        // A tap on the compound button itself flips its checked state before the listener runs; a
        // tap elsewhere on the row only notifies the listener.
        if (view.getId() == R.id.item_settings_compound_button) {

          CompoundButton button = toggle;

          if (button != null) {
            button.setChecked(!button.isChecked());
          }
        }

        OnItemClickListener listener = FastActivationModeAdapter.this.listener;

        if (listener != null) {

          listener.onItemClick(getAdapterPosition(), key);
        }
      }

      @Override
      public int layoutResId() {
        return R.layout.widget_settings_switch;
      }
    }

    public final class TextItemViewHolder extends ViewHolder {

      public TextItemViewHolder(View itemView) {
        super(itemView);

        // The description row is made inert and may wrap over as many lines as needed, in a muted
        // text color.
        itemView.setOnClickListener(null);

        itemView.setClickable(false);

        itemView.setFocusable(false);

        titleView.setMaxLines(Integer.MAX_VALUE);

        titleView.setSingleLine(false);

        titleView.setEllipsize(null);

        titleView.setTextColor(FastActivationModeActivity.this.getResources().getColor(R.color.new_linkup_black_transparent_55));
      }
    }
  }
}
