/*
 * Feeds a RecyclerView from the cards list, which mixes several card kinds told apart by a numeric
 * view type. On construction it resolves its repositories from Koin and subscribes to two streams:
 * app cards reach SwitchCallback on the main thread, and HomeCardsUpdater splices each home card
 * list into cards and then dispatches a DiffUtil result. getItemViewType maps each card's type
 * string to an id, onCreateViewHolder inflates one layout per id, and onBindViewHolder casts the
 * holder and card to the classes for that id. refreshCard closes a web card through
 * HelpMeRepository's service. onDetachedFromRecyclerView disposes the request container and both
 * stream subscriptions.
 */
package app.card;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.details.CardDetails;
import app.binding.ActionCardBindingBase;
import app.binding.AgreementDialogBinding;
import app.binding.MapCardBaseBinding;
import app.cards.FollowMeInviteCard;
import app.cards.HomeCard;
import app.cards.NativeCard;
import app.followme.notification.FollowMeNotifier;
import app.followme3.HelpMeRepository;
import app.following.ActionClickListener;
import app.home2.ChainStep;
import app.home2.ErrorLogger;
import app.home2.FollowMeRepository;
import app.home2.HomeRepository;
import app.home2.LocalizedKeyResolver;
import app.home2.ResponseMapper;
import app.home2.SwitchCallback;
import app.installer.report.AdapterDiffCallback;
import app.ui2.ResultMapper;
import app.ui2.ViewClickHandler;
import app.util2.AppUtils;
import app.util3.TimeFormatter;
import app.view.click.MappingFunction;

import callbacks.HolderCallback;

import cards.DataClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.data.model.sftynow.HoneywellDevice;
import com.solvedor.com.data.model.sftynow.MduCommonArea;

import home.BaseViewHolder;
import home.CardViewHolder;
import home.ContactRequestViewHolder;
import home.DateViewHolder;
import home.DeviceViewHolder;
import home.FollowMeViewHolder;
import home.HomeViewHolder;
import home.SftyControlViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import view.MapUtils;

import followme.WebCardsViewModel;
import org.koin.core.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.disposables.CompositeDisposable;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import org.koin.core.Koin;
import com.google.android.gms.maps.GoogleMap;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.RequestListener;

/**
 * Card Adapter
 * <p>
 * Updates RecyclerView adapter with different card types.
 * Updates when new cards are being received.
 */
public final class CardAdapter extends RecyclerView.Adapter implements KoinComponent {

    /**
     * Resolver of localized strings.
     **/
    @NonNull
    public final Lazy stringsProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StringsProviderLazy(this, null, null));

    /**
     * Source of the app cards.
     **/
    @NonNull
    public final Lazy appCardSource = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AppCardSourceLazy(this, null, null));

    /**
     * Source of the home cards.
     **/
    @NonNull
    public final Lazy homeRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeRepositoryLazy(this, null, null));

    /**
     * Repository used to close app cards.
     **/
    @NonNull
    public final Lazy followMeService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FollowMeServiceLazy(this, null, null));

    /**
     * Formatter of the leak alarm dates.
     **/
    @NonNull
    public final Lazy leakAlarmRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LeakAlarmRepositoryLazy(this, null, null));

    /**
     * Resolves HomeWebSource through Koin on the first getValue(). LazyThreadSafetyMode.NONE does
     * no locking, so this lazy, like the others here, must be read from one thread only.
     */
    @NonNull
    public final Lazy deviceMapper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceMapperLazy(this, null, null));

    /**
     * View model of the cards screen.
     */
    public final WebCardsViewModel viewModel;

    /**
     * Disposables of the card requests.
     **/
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Listener.
     */
    public final CardActions followMeListener;

    /**
     * Listener.
     */
    public final InviteListener inviteListener;

    /**
     * List of Cards.
     */
    @NonNull
    public final List<NativeCard> cards = new ArrayList<>(1);

    /**
     * Image options of the web cards.
     */
    public final DisplayImageOptions listConfig;

    /**
     * State of CardList
     */
    public CardListState state = new CardListState();

    /**
     * Subscription to the app cards.
     **/
    @NonNull
    public final Disposable appCardsDisposable;

    /**
     * Subscription to the home cards.
     **/
    @NonNull
    public final Disposable homeDisposable;

    {
        // This runs during construction, before the constructor body assigns viewModel and the
        // listeners. Calling appCardSource.getValue() here means Koin must already hold a
        // FollowMeRepository. Items from followMesSubject are filtered, mapped, and flat-mapped
        // with no concurrency limit and without delaying errors, then delivered on the main thread
        // to SwitchCallback. An error goes to ChainStep.stackTraceLogger and, by Rx rules, ends
        // this subscription for good.
        appCardsDisposable = new ObservableMap<>(
                new ObservableFilter<>(((FollowMeRepository) appCardSource.getValue()).followMesSubject,
                        androidx.camera.lifecycle.b_2.R),
                ResultMapper.NOTIFICATION_LIST)
                .flatMap(MappingFunction.SORTED_LIST_FIRST, false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchCallback(this, 23), ChainStep.stackTraceLogger, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // Puts the received home cards after the first card of type 6
        final class HomeCardsUpdater extends Lambda implements Function1 {

            /**
             * Receives each home card list emitted by the home stream. A null or empty list leaves
             * no home cards.
             */
            @Override
            public Object invoke(Object o) {
                // The cast is unchecked for the elements. A value that isn't a List fails here
                // with ClassCastException.
                final List<HomeCard> items = (List<HomeCard>) o;
                // The state is read on every call rather than captured once, so a state object
                // assigned later still receives the home cards.
                final CardListState state = CardAdapter.this.state;
                // A fresh CardListState has null lists, so the list is created on the first
                // emission and reused afterwards.
                if (state.homeCards == null) {
                    state.homeCards = new ArrayList<>(1);
                }
                final List<HomeCard> homeCards = state.homeCards;

                // Create copy for callback before updating the list
                final ArrayList<NativeCard> prevItems = new ArrayList<>(CardAdapter.this.cards);

                // Clearing before adding makes each emission replace the previous home cards
                // instead of extending them.
                homeCards.clear();

                if (items != null && !items.isEmpty()) {
                    homeCards.addAll(items);
                }

                final List<NativeCard> cardList = CardAdapter.this.cards;
                // 5 is the view type that onBindViewHolder binds as a home card. The older home
                // cards must leave cards before the new list goes in, or each emission would add
                // them again.
                SftyNowCardUtils.removeCardType(cardList, 5);

                // A negative anchorIndex skips the insert. The home cards are then kept in
                // state.homeCards but are not shown.
                int anchorIndex = SftyNowCardUtils.indexOfCardType(cardList, 6);
                if (anchorIndex >= 0) {
                    // Example: for cards [web, anchor, follow-me] with the anchor at index 1, home
                    // cards H1 and H2 go in at index 2, giving [web, anchor, H1, H2, follow-me].
                    cardList.addAll(anchorIndex + 1, homeCards);
                }
                // Compares the snapshot with the changed list and sends the resulting insert,
                // remove and change notifications to this adapter. Moves are not detected because
                // the flag is false. Like any adapter notification, this must happen on the main
                // thread.
                DiffUtil.calculateDiff(new AdapterDiffCallback(prevItems, CardAdapter.this.cards), false)
                        .dispatchUpdatesTo(CardAdapter.this);
                return Unit.INSTANCE;
            }

            HomeCardsUpdater() {
                // Arity 1 for the Kotlin Lambda base, matching Function1.
                super(1);
            }
        }

        // RxKotlin's subscribeBy takes onError, onComplete and onNext in that order. Errors go to
        // IgnoreErrorAction and are dropped, completion does nothing, and each list reaches
        // HomeCardsUpdater. Each homesSubject item is expanded through ResponseMapper before
        // MapUtils applies its schedulers. Like the app card stream, this subscription ends after
        // its first error.
        homeDisposable = SubscribersKt.subscribeBy(
                MapUtils.applySchedulers(((HomeRepository) homeRepository.getValue()).homesSubject
                        .flatMap(new ResponseMapper(this, 14), false, Integer.MAX_VALUE)),
                IgnoreErrorAction.instance, () -> Unit.INSTANCE, new HomeCardsUpdater());
    }

    /**
     * Field initializers and the instance block have already run when this body starts, so both
     * stream subscriptions exist before viewModel and the listeners are set. Either listener may
     * be null.
     */
    public CardAdapter(
            @NonNull WebCardsViewModel viewModel,
            @Nullable CardActions followMeListener,
            @Nullable InviteListener inviteListener
    ) {
        this.viewModel = viewModel;
        this.followMeListener = followMeListener;
        this.inviteListener = inviteListener;

        // Universal Image Loader options handed to every web card holder. Images are cached in
        // memory and on disk, loading starts without delay, and the ImageView is reset before
        // loading so a recycled holder doesn't show the previous card's image.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.delayBeforeLoading(0);
        builder.resetViewBeforeLoading(true);
        listConfig = builder.build();
    }

    /**
     * Closes the card and shows the progress until the request is done.
     */
    /** The close control of a web card was clicked: the card is closed (see refreshCard). */
    public final void onCardClick(@NonNull final CardViewHolder holder, @NonNull final NativeCard card) {
        refreshCard(holder, card);
    }

    /**
     * Shows the progress indicator in place of the close button, then asks HelpMeRepository's
     * service to close the card with a JSON body such as {"appcard_id": 42}. The holder's views
     * are changed directly, so this must be called on the main thread.
     */
    public final void refreshCard(@NonNull final CardViewHolder holder, @NonNull final NativeCard card) {
        holder.binding.closeButton.setVisibility(View.GONE);
        holder.binding.closeProgress.setVisibility(View.VISIBLE);
        final HelpMeRepository repository = (HelpMeRepository) followMeService.getValue();
        // card.id is a Long. Unboxing it on the next line throws NullPointerException when the
        // card has no id.
        final Long id = card.id;
        final long cardId = id;
        final JsonObject body = new JsonObject();
        body.addProperty("appcard_id", cardId);
        final Single request = repository.service.closeAppCard(body);
        // The resultMapper consumer runs on success, before the conversion to Completable drops
        // the value.
        final Consumer mapper = repository.resultMapper();
        final SingleDoOnSuccess mapped = new SingleDoOnSuccess<>(request, mapper);
        final CompletableFromSingle completable = new CompletableFromSingle<>(mapped);
        final Scheduler scheduler = AndroidSchedulers.mainThread();
        // Switching to the main thread before doOnEvent means SwitchCallback and the observer both
        // run on the main thread, where changes to the holder's views are allowed.
        final CompletableObserveOn observed = new CompletableObserveOn(completable, scheduler);
        // CompletableDoOnEvent calls SwitchCallback on completion and on error, so the callback
        // fires however the request ends.
        final Completable call = new CompletableDoOnEvent(observed, new SwitchCallback(holder, 24));
        // Subscribing starts the request. The observer is built with the adapter's disposables
        // container, a HolderCallback for this holder, and ErrorLogger.INSTANCE.
        call.subscribe(new DisposingCompletableObserver(disposables, new HolderCallback(holder, this, 2), ErrorLogger.INSTANCE));
    }

    @Override
    public Koin getKoin() {
        // Java cannot inherit Kotlin interface bodies, so the default getKoin implementation is
        // called through KoinComponent.DefaultImpls. The Lazy initializers depend on it.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Gets amount of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Gets view type for the item under defined position.
     */
    @Override
    public int getItemViewType(int position) {
        final String cardType = cards.get(position).getCardType();
        // Maps the card's type string through CARD_TYPE_IDS. Types missing from the map fall back
        // to 1, so an unknown card is inflated and bound as a web card.
        final Integer typeId = SftyNowCardUtils.CARD_TYPE_IDS.get(cardType);
        return typeId == null ? 1 : typeId;
    }

    /**
     * Updates View Holder for the item under defined position.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The switch uses the holder's own view type, which RecyclerView sets from getItemViewType
        // when the holder is created. Each case can therefore cast the holder and card to that
        // type's classes, and a card of another class throws ClassCastException.
        final BaseViewHolder cardHolder = (BaseViewHolder) viewHolder;
        switch (cardHolder.getItemViewType()) {
            // Types 1 and 6 share the web card holder, which onCreateViewHolder also uses for
            // unknown types.
            case 1:
            case 6: {
                // web card
                final CardViewHolder holder = (CardViewHolder) cardHolder;
                // NO_POSITION is -1, and this guard keeps cards.get from being called with it.
                if (position != RecyclerView.NO_POSITION) {
                    final NativeCard card = cards.get(position);
                    // New listeners are created on every bind so they carry the card now at this
                    // position, replacing those of the holder's previous card.
                    holder.onSecondaryClickListener = new CardClickListener(card, 0);
                    holder.onActionClickListener = new ActionClickListener(this, holder, card, 6);
                    holder.imageOptions = listConfig;
                    holder.bind(card);
                }
                break;
            }
            case 2: {
                // linkup card
                final CardViewHolder holder = (CardViewHolder) cardHolder;
                if (position != RecyclerView.NO_POSITION) {
                    final NativeCard card = cards.get(position);
                    // Copies the button value into the card's link before binding. This changes
                    // the card object stored in cards itself.
                    card.setLink(card.getButton());
                    // Linkup cards share one static secondary listener instead of getting a
                    // per-card one.
                    holder.onSecondaryClickListener = LinkupClickListener.linkupListener;
                    holder.onActionClickListener = new ActionClickListener(this, holder, card, 6);
                    holder.imageOptions = listConfig;
                    holder.bind(card);
                }
                break;
            }
            case 3: {
                // follow me card
                final FollowMeViewHolder holder = (FollowMeViewHolder) cardHolder;
                // Follow-me holders have no position guard. Their content comes from the holder's
                // view model.
                holder.presenter = followMeListener;
                final NativeCard payload = (NativeCard) cards.get(position);
                holder.updateDescription(holder.viewModel.nameLiveData.getValue());
                FollowMeNotifier.ServiceState mCurrentStatus = holder.viewModel.alarmsLiveData.getValue();
                // An alarms LiveData that has no value yet is treated as STOPPED.
                if (mCurrentStatus == null) mCurrentStatus = FollowMeNotifier.ServiceState.STOPPED;
                holder.updateState(mCurrentStatus);
                holder.showContacts(holder.viewModel.contactsLiveData.getValue());

                Location mCurrentLocation = holder.viewModel.locationLiveData.getValue();
                // With a valid location, the map is moved there and the rest is skipped. Otherwise
                // the map, if not null, is cleared and set to MAP_TYPE_NORMAL (1), which undoes
                // the MAP_TYPE_NONE set in onViewRecycled.
                if (MapUtils.isValidLocation(mCurrentLocation)) {
                    SftyNowCardUtils.moveMapToLocation(holder.googleMap, mCurrentLocation);
                    break;
                }
                final GoogleMap map = holder.googleMap;
                if (map != null) {
                    map.clear();
                    map.setMapType(1);
                }
                break;
            }
            case 4: {
                // follow me invite card
                final ContactRequestViewHolder holder = (ContactRequestViewHolder) cardHolder;
                final FollowMeInviteCard payload = (FollowMeInviteCard) cards.get(position);
                holder.contactPresenter = inviteListener;
                if (position != RecyclerView.NO_POSITION) {
                    // In the localized template, every occurrence of the holder's
                    // fullNamePlaceholder is replaced, case-sensitively, by the contact address. A
                    // null address throws NullPointerException at requireNonNull before any text
                    // is set.
                    final String template = ((LocalizedKeyResolver) holder.serviceLazy.getValue())
                            .resolveKey("appcard_follow_me_invite_description");
                    final String replace = holder.fullNamePlaceholder;
                    final String address = payload.contactAddress;
                    Objects.requireNonNull(address);

                    final String message = StringsKt.class == null ? null : StringsKt.replace(template, replace, address, false);
                    holder.description.setText(message);

                    // The accept and ignore handlers are built on each bind with this invite, so
                    // they act on the invite currently shown.
                    holder.acceptButton.setOnClickListener(new ViewClickHandler(holder, payload, 5));
                    holder.ignoreButton.setOnClickListener(new cards.ActionClickListener(holder, payload, 10));
                    AppUtils.loadAvatar(payload.contactVerified, payload.contactName, holder.avatar, payload.contactAddress);
                }
                break;
            }
            case 5: {
                // home card
                final HomeViewHolder holder = (HomeViewHolder) cardHolder;
                final HomeCard cardHome = (HomeCard) cards.get(position);

                holder.onClickListener = new cards.ActionClickListener(holder, this, 9);
                if (position != RecyclerView.NO_POSITION) {
                    holder.homeNameView.setText(cardHome.getTitle());
                    // canBeClosed decides which of the two buttons is visible and wired. The
                    // hidden button also loses its listener, so a recycled view can't fire a click
                    // left over from an earlier card.
                    if (cardHome.canBeClosed) {
                        holder.onlyAlertsButton.setVisibility(View.GONE);
                        holder.onlyAlertsButton.setOnClickListener(null);

                        holder.goThereButton.setVisibility(View.VISIBLE);
                        holder.goThereButton.setOnClickListener(holder.onClickListener);
                    } else {
                        holder.goThereButton.setVisibility(View.GONE);
                        holder.goThereButton.setOnClickListener(null);

                        holder.onlyAlertsButton.setVisibility(View.VISIBLE);
                        holder.onlyAlertsButton.setOnClickListener(holder.onClickListener);
                    }
                }
                break;
            }
            case 7: {
                // sfty control card
                final SftyControlViewHolder holder = (SftyControlViewHolder) cardHolder;
                if (position != RecyclerView.NO_POSITION) {
                    final NativeCard card = cards.get(position);
                    // Same in-place link change as for linkup cards.
                    card.setLink(card.getButton());
                    holder.clickListener = LinkupClickListener.resetListener;
                    // Each text goes through holder.translate. Empty or null results hide the
                    // title, subtitle and description, while the button is given its text either
                    // way.
                    final String title = holder.translate(card.getTitle());
                    final String subTitle = holder.translate(card.getSubtitle());
                    final String body = holder.translate(card.getBody());
                    final String btn = holder.translate(card.getButton());

                    holder.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                    holder.subtitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
                    holder.description.setVisibility(TextUtils.isEmpty(body) ? View.GONE : View.VISIBLE);

                    holder.title.setText(title);
                    holder.subtitle.setText(subTitle);
                    holder.description.setText(body);
                    holder.toSftyControl.setText(btn);
                    holder.toSftyControl.setOnClickListener(holder.clickListener);
                }
                break;
            }
            case 8: {
                // agreement admin card
                final DeviceViewHolder holder = (DeviceViewHolder) cardHolder;
                if (position != RecyclerView.NO_POSITION) {
                    final NativeCard card = cards.get(position);

                    if (card.getAgreement() != null) {
                        // Cards with agreement details get a per-card CardClickListener. Cards
                        // without them get the shared ResetClickListener.
                        holder.clickListener = new CardClickListener(card, 1);
                    } else {
                        holder.clickListener = ResetClickListener.INSTANCE;
                    }

                    final CardDetails imageDetails = card.getAgreement();
                    // The agreement's image URL takes priority and the card's own image is the
                    // fallback. When both are null or empty, the image view is hidden.
                    String image = imageDetails == null ? null : imageDetails.getImageUrl();
                    if (image == null) {
                        image = card.getImage();
                    }
                    if (TextUtils.isEmpty(image)) {
                        holder.image.setVisibility(View.GONE);
                    } else {
                        RequestBuilder<Drawable> target = Glide.with(holder.image).load(image);
                        RequestListener<Drawable> imageListener = holder.imageListener;
                        // listener(null) clears any listener set earlier on this request builder,
                        // so only the holder's listener stays attached, if it has one.
                        target.listener(null);
                        if (imageListener != null) {
                            ArrayList<RequestListener<Drawable>> listeners = new ArrayList<>();
                            target.listener(imageListener);
                            listeners.add(imageListener);
                        }
                        // Loading into holder.image also cancels any earlier Glide request on that
                        // view.
                        target.into(holder.image);
                    }

                    final String button = card.getButton();
                    // A null button falls back to an empty key before it is resolved.
                    final String btnTitle = button != null ? button : "";
                    final String btnText = ((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey(btnTitle);
                    holder.toControlButton.setText(btnText);
                    holder.toControlButton.setOnClickListener(holder.clickListener);

                    // Update custom fields
                    final CardDetails agreement = card.getAgreement();
                    if (agreement != null) {
                        holder.title.setText(agreement.name);

                        String text = StringsKt.replace(((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey("sfty_now_card_installed_zones"), "[[INSTALLED]]", String.valueOf(agreement.installedZones), false);
                        final String detail = StringsKt.replace(text, "[[TOTAL]]", String.valueOf(agreement.totalZones), false);
                        holder.progressDetail.setText(detail);
                        // The bar's maximum is the total zone count and its progress is the
                        // installed count, for example 3 of 8.
                        holder.progressBar.setMax(agreement.totalZones);
                        holder.progressBar.setProgress(agreement.installedZones);

                        // Example: 3 installed of 8 total gives a step of 12.5, then 37.5, which
                        // rounds to "38%". With totalZones 0 the step is infinite: 0 installed
                        // yields NaN, which rounds to 0, and any other count rounds to
                        // Integer.MAX_VALUE.
                        final float step = 100.0F / agreement.totalZones;
                        final String pct = Math.round(step * agreement.installedZones) + "%";
                        holder.pct.setText(pct);

                        holder.countOffline.setText(String.valueOf(agreement.offlineCount));
                        holder.countOnline.setText(String.valueOf(agreement.onlineCount));

                        Object value;
                        String result;

                        // The first window that has alarms sets both the count and the label,
                        // checked in the order today, last week, last month. Last year is used
                        // otherwise, even when its count is 0. For example, 0 today and 2 last
                        // week shows 2 with the last-week text.
                        if (agreement.alarmsToday > 0) {
                            value = agreement.alarmsToday;
                            result = ((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey("sfty_now_card_alarms_today");
                        } else if (agreement.alarmsLastWeek > 0) {
                            value = agreement.alarmsLastWeek;
                            result = ((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey("sfty_now_card_alarms_last_week");
                        } else if (agreement.alarmsLastMonth > 0) {
                            value = agreement.alarmsLastMonth;
                            result = ((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey("sfty_now_card_alarms_last_month");
                        } else {
                            value = agreement.alarmsLastYear;
                            result = ((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey("sfty_now_card_alarms_last_year");
                        }

                        holder.countAlarms.setText(String.valueOf(value));
                        holder.alarmsText.setText(result);
                    }
                }
                break;
            }
            case 9: {
                // leak alarm card
                final DateViewHolder holder = (DateViewHolder) cardHolder;

                // Leak alarm holders have no position guard, and the card at this position must be
                // an AdminAlarm.
                final AdminAlarm alarm = (AdminAlarm) cards.get(position);
                final WebCardsViewModel viewModel = this.viewModel;
                final AgreementDialogBinding binding = holder.binding;

                TextView textView = binding.agreementNameView;
                String mGroup = alarm.getAgreementName();
                textView.setText(mGroup == null ? "" : mGroup);

                String strDate = holder.dateTimeFormatter.format(alarm.getTimestamp());
                // The localized message has its __LOCATION__, __ADDRESS__ and __DATE__ markers
                // replaced in that order. Any missing part becomes an empty string.
                String description = ((LocalizedKeyResolver) holder.serviceLazy.getValue()).resolveKey("appcard_leak_alarm_msg");
                MduCommonArea zone = alarm.getCommonArea();
                String mZone;
                if (zone == null || (mZone = zone.getName()) == null) {
                    mZone = "";
                }

                description = StringsKt.replace(description, "__LOCATION__", mZone, false);

                String mAddress = null;
                zone = alarm.getCommonArea();
                if (zone != null) {
                    mAddress = zone.getAddress();
                }

                // Address priority is the common area's address, then the device's address, then
                // an empty string.
                if (mAddress == null) {
                    HoneywellDevice mDevice = alarm.getDevice();
                    if (mDevice != null) {
                        mAddress = mDevice.getAddress();
                        if (mAddress == null) {
                            mAddress = "";
                        }
                    } else {
                        mAddress = "";
                    }
                }

                description = StringsKt.replace(description, "__ADDRESS__", mAddress, false);
                if (strDate == null)
                    strDate = "";
                description = StringsKt.replace(description, "__DATE__", strDate, false);

                binding.messageView.setText(description);

                String deviceId = "";
                HoneywellDevice mDevice = alarm.getDevice();
                if (mDevice != null) {
                    String id = mDevice.getDeviceId();
                    if (id != null)
                        deviceId = id;
                }

                // Mute receives the device id, or an empty string when the alarm has no device or
                // the device has no id.
                binding.muteButton.setOnClickListener(new DataClickListener(viewModel, deviceId, 7));
                break;
            }
            // View types not handled here stay unbound, although onCreateViewHolder still gives
            // them a web card holder.
            default:
                break;
        }
    }

    /**
     * Creates new View Holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        final BaseViewHolder viewHolder;
        // Each view type gets its own layout. Inflating with attachToRoot false lets the parent
        // supply layout params while RecyclerView attaches the view itself.
        switch (viewType) {
            case 1:
            case 2:
            case 6: {
                // Types 1, 2 and 6 use the data-bound web card layout with CardViewHolder.
                final ActionCardBindingBase card = (ActionCardBindingBase) DataBindingUtil.inflate(inflate, R.layout.sfty_now_web_card, parent, false);
                viewHolder = new CardViewHolder(card);
                break;
            }
            case 3: {
                final MapCardBaseBinding card = (MapCardBaseBinding) DataBindingUtil.inflate(inflate, R.layout.sfty_now_native_card_follow_me, parent, false);
                // Giving the binding the parent's lifecycle owner lets its LiveData expressions
                // update the follow-me card.
                card.setLifecycleOwner(MapUtils.lifecycleOwnerOf(parent));
                viewHolder = new FollowMeViewHolder(card, viewModel);
                break;
            }
            case 4: {
                final View card = inflate.inflate(R.layout.sfty_now_native_card_follow_me_invite, parent, false);
                viewHolder = new ContactRequestViewHolder(card);
                break;
            }
            case 5: {
                final View card = inflate.inflate(R.layout.sfty_now_native_card_home, parent, false);
                viewHolder = new HomeViewHolder(card);
                break;
            }
            case 7: {
                final View card = inflate.inflate(R.layout.sfty_now_control_card, parent, false);
                viewHolder = new SftyControlViewHolder(card);
                break;
            }
            case 8: {
                final View card = inflate.inflate(R.layout.sfty_now_agreement_admin_card, parent, false);
                viewHolder = new DeviceViewHolder(card);
                break;
            }
            case 9: {
                final AgreementDialogBinding card = (AgreementDialogBinding) DataBindingUtil.inflate(inflate, R.layout.sfty_now_leak_card, parent, false);
                // The TimeFormatter is resolved from Koin on first use and then shared by every
                // leak alarm holder.
                viewHolder = new DateViewHolder(card, (TimeFormatter) leakAlarmRepository.getValue());
                break;
            }
            default: {
                final ActionCardBindingBase card = (ActionCardBindingBase) DataBindingUtil.inflate(inflate, R.layout.sfty_now_web_card, parent, false);
                viewHolder = new CardViewHolder(card);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // A disposed CompositeDisposable disposes anything added to it later, and the two streams
        // are subscribed only in the instance initializer. A reattached adapter therefore gets no
        // further card updates, and updates resume only with a new adapter.
        disposables.dispose();
        final Disposable appCardsDisposable = this.appCardsDisposable;
        if (appCardsDisposable != null) {
            appCardsDisposable.dispose();
        }

        final Disposable homeDisposable = this.homeDisposable;
        if (homeDisposable != null) {
            homeDisposable.dispose();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing removes the map's markers and shapes, and MAP_TYPE_NONE (0) stops tile drawing
        // while the holder waits for reuse. onBindViewHolder sets MAP_TYPE_NORMAL again when no
        // valid location is known.
        BaseViewHolder cardHolder = (BaseViewHolder) holder;
        if (cardHolder instanceof FollowMeViewHolder) {
            GoogleMap map = ((FollowMeViewHolder) cardHolder).googleMap;
            if (map != null) {
                map.clear();
            }
            map = ((FollowMeViewHolder) cardHolder).googleMap;
            if (map != null) {
                map.setMapType(0);
            }
        }
    }
}
