package com.solvedor.com.presentation.view.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

/**
 * Адаптер для списка пунктов настроек.
 * Источник данных - это два отдельных массива строк: ключи пунктов
 * и их заголовки, которые не меняются на протяжении жизни адаптера.
 */

public abstract class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    /**
     * Держатель - контейнер отображения для строк списка
     */

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView subtitleView;
        public ViewGroup widgetFrame;

        /**
         * Ключ пункта, передаваемый слушателю при нажатии
         */

        public String key;

        public void onClick(View view) {

            /**
             * Если в адаптере установлен слушатель, то
             * извещает его об нажатии с указанием
             * позиции нажатого компонента в списоке и
             * ключа его состояния
             */

            if (listener != null) {
                listener.onItemClick(getAdapterPosition(), key);
            }
        }

        /**
         * ViewHolder's constructor initializes listener on ourself
         * and gets references to subviews
         *
         * @param itemView the view for single item in the list
         */

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder.this.onClick(v);
                }
            });

            TextView iconView = (TextView) itemView.findViewById(
                    R.id.item_settings_icon);
            itemView.findViewById(
                    R.id.item_settings_icon_frame);

            /**
             * Название для компонента делается качестве заголовка
             */

            titleView = (TextView) itemView.findViewById(
                    R.id.item_settings_title);

            /**
             * Поле подзаголовка элемента
             */

            subtitleView = (TextView) itemView.findViewById(
                    R.id.item_settings_subtitle);

            /**
             * It may be empty so the our class only caches a reference
             */

            widgetFrame = (ViewGroup) itemView.findViewById(
                    R.id.item_settings_widget_frame);
        }
    }

    /**
     * layoutResId() is called from the constructor, before subclass fields are set, so
     * implementations must return a fixed id and must not read instance fields.
     */
    public abstract class CompoundViewHolder extends ViewHolder {

        /**
         * The compound button placed into the widget frame
         */

        public CompoundButton toggle;

        public abstract int layoutResId();

        @Override
        public void onClick(View view) {
            /**
             * Если выброшен не на сам компонент, то
             * инвертируем его состояние и даем клику
             * всплыть, чтобы адаптер уведомили
             */

            if (view.getId() != R.id.item_settings_compound_button) {
                // A click on the button itself has already flipped its state before its listener
                // runs, so only clicks elsewhere on the row flip it here; flipping both would undo
                // the change.
                if (toggle != null) {
                    toggle.setChecked(!toggle.isChecked());
                }
            }

            // The listener is notified for both kinds of click, after the state has changed.
            super.onClick(view);
        }

        /**
         * The row layout must contain item_settings_widget_frame, since the frame is emptied and
         * the button is put there. The button is inflated against the frame for its layout params
         * but attached only once, by addView.
         */
        public CompoundViewHolder(View itemView) {
            super(itemView);

            /**
             * Clean up frame from the stub view
             */

            this.widgetFrame.removeAllViews();

            /**
             * Create the compound button
             * from the layout given by layoutResId().
             */

            toggle = (CompoundButton) LayoutInflater.from(itemView.getContext()).inflate(
                    layoutResId(), this.widgetFrame, false);

            /**
             * Clicks on the button are forwarded
             * to this holder's onClick.
             */

            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CompoundViewHolder.this.onClick(view);
                }
            });

            /*
             * Put the button into the widget frame.
             */

            this.widgetFrame.addView(toggle);
        }
    }

    /**
     * Интерфейс слушателя нажатий на строки списка
     */

    public interface OnItemClickListener {
        /**
         * The position and key are read from the holder at click time.
         */
        void onItemClick(int position, String key);
    }

    /**
     * Ключи пунктов
     */

    public final String[] titles;

    /**
     * Заголовки пунктов, показываемые в строках
     */

    public final String[] subtitles;

    /**
     * Флаги состояния пунктов
     */

    public final boolean[] checked;

    /**
     * Кэшированное значение - сколько будет
     * инстанциировано строк
     */

    public final int count;

    /**
     * Ссылка на слушатель нажатий
     */

    public OnItemClickListener listener;

    /**
     * Ресурс разметки строки
     */

    public final int layoutRes;

    /** The item keys (titles), under the name the home notification settings read them. */
    public final String[] getMKeysArray() {
        return titles;
    }

    /** The row layout resource, under the name the home notification settings read it. */
    public final int getMLayoutRes() {
        return layoutRes;
    }

    /**
     * Конструктор принимает два массива строк
     * и копирует ссылки на них в поля;
     * количество пунктов для вывода равно
     * размеру первого массива
     *
     * @param titles    ключи элементов
     * @param subtitles заголовки элементов
     */

    public SettingsAdapter(String[] titles, String[] subtitles) {
        // subtitles must be at least as long as titles, or binding throws for the extra positions.
        // checked gets one flag per item, all starting false.
        count = titles.length;
        this.titles = titles;
        this.subtitles = subtitles;
        this.layoutRes = R.layout.item_settings_general_view;
        this.checked = new boolean[count];
    }

    /**
     * Конструктор принимает два массива строк
     * и ресурс разметки строки,
     * копирует ссылки на них в поля;
     * количество пунктов для вывода равно
     * размеру первого массива
     *
     * @param titles    ключи элементов
     * @param subtitles заголовки элементов
     * @param layoutRes идентификатор ресурса
     *                  для разметки строки
     */

    public SettingsAdapter(String[] titles, String[] subtitles, int layoutRes) {
        count = titles.length;
        this.titles = titles;
        this.subtitles = subtitles;
        this.layoutRes = layoutRes;
        this.checked = new boolean[count];
    }

    /**
     * Создаёт держатель строки из разметки layoutRes
     *
     * @param parent   родительский список
     * @param viewType не используется
     * @return новый держатель строки
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so a plain ViewHolder is always created, never a
        // CompoundViewHolder. The layout must contain item_settings_title, or binding fails.
        View inflated = LayoutInflater.from(parent.getContext())
                .inflate(
                        /* Layout resource */
                        layoutRes,

                        /* Parent */
                        parent,

                        false /* RecyclerView attaches the view itself */);
        return new ViewHolder(inflated);
    }

    /**
     * Отзыв на назначение строке переменного контента
     *
     * @param holder   держатель-объект представления
     * @param position номер позиции в наборе данных
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The key comes from titles and the shown text from subtitles at the same position.
        holder.key = titles[position];
        holder.titleView.setText(subtitles[position]);
    }

    /**
     * Возвращает значение количества пунктов
     *
     * @return количество элементов для показа в списоке
     */
    @Override
    public int getItemCount() {
        // The count is fixed when the adapter is built.
        return count;
    }

}
