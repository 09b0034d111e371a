/*
 * Shows a group row whose name and description come from a Pair of strings, translated through the
 * hosting BaseActivity when one is available.
 */
package viewholder;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvedor.com.R;

import app.base.BaseActivity;
import app.base.BaseItem;
import app.base.ItemModel;
import app.base.ItemViewHolder;

public class GroupViewHolder extends ItemViewHolder {

    public final AppCompatTextView groupNameView;
    public final AppCompatTextView groupDescrView;

    public GroupViewHolder(View itemView) {
        super(itemView);
        groupNameView = itemView.findViewById(R.id.tv_group_name);
        groupDescrView = itemView.findViewById(R.id.tv_group_descr);
    }

    @Override
    public void bind(BaseItem item) {
        // first holds the name key and second the description key; both must be Strings for the
        // casts below.
        Pair groupInfoPair = (Pair) ((ItemModel.PairItem) item).data;
        // We need to use localized strings
        String name = (String) groupInfoPair.first;
        String descr = (String) groupInfoPair.second;
        Context context = groupDescrView.getContext();
        // Translation depends on the view's context being a BaseActivity itself; with any other
        // context the raw strings are shown unchanged. The instanceof test also rejects null.
        if (context != null && context instanceof BaseActivity) {
            BaseActivity host = (BaseActivity) context;
            name = host.getLocalizedString(name);
            descr = host.getLocalizedString(descr);
        }
        groupNameView.setText(name);
        groupDescrView.setText(descr);
    }
}
