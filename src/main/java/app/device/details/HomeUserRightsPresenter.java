package app.device.details;

import androidx.appcompat.widget.l0_2;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.AgeCategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.dao.LocalizedStringDao;
import app.home.HomeWebSource;
import app.home2.DispatchingCallback;
import app.home2.HomeContactsRepository;
import app.home2.ResetConsumer;
import app.home2.SwitchCallback;
import app.presentation.ErrorView;
import app.presentation.Navigator;
import app.presentation.ResultData;
import data.contact.HomeContactSaver;
import app.common.ListenerRegistry;

/**
 * Presenter for screen with selection of user rights.
 */
public final class HomeUserRightsPresenter implements Navigator {
    /**
     * Every occurrence of this literal token in a title is replaced by the draft's full name in
     * openPage.
     */
    public static final kotlin.text.Regex USERNAME_PLACEHOLDER = new kotlin.text.Regex("__USERNAME__");

    public final long homeId;
    public final int role;
    public final boolean autoSelect;

    public ContactDraft stateHolder;
    public ErrorView view;
    public final HomeContactsRepository homeUsersRepository;
    public final HomeContactSaver contactStorage;
    public final ListenerRegistry analyticsRepository;

    /**
     * The add request's subscription is kept both here and in the composite. A repeated
     * selectItems removes the previous one from the composite, which also disposes it.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public io.reactivex.disposables.Disposable subscription;
    /**
     * Insertion order keeps the repository's role order while duplicates are dropped.
     */
    public final LinkedHashSet<Role> todoRights = new LinkedHashSet<>(1);
    public final LinkedHashSet<Role> receiveRights = new LinkedHashSet<>(1);
    public final String todoTitle;
    public final String receiveTitle;

    public final String addLabel;
    public final String continueLabel;

    public HomeUserRightsPresenter(long homeId,
                                   int role,
                                   boolean autoSelect,
                                   ContactDraft stateHolder,
                                   ErrorView view,
                                   HomeContactsRepository homeUsersRepository,
                                   LocalizedStringDao localizedString,
                                   ListenerRegistry analyticsRepository,
                                   HomeContactSaver contactStorage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeUsersRepository, "homeUsersRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizedString, "localizedString");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactStorage, "contactStorage");
        this.role = role;
        this.autoSelect = autoSelect;
        this.homeUsersRepository = homeUsersRepository;
        this.analyticsRepository = analyticsRepository;
        this.contactStorage = contactStorage;
        this.view = view;
        this.homeId = homeId;
        this.stateHolder = stateHolder;

        this.addLabel = l0_2.l(localizedString.getLocalizedString("button_add"), " ");
        this.continueLabel = localizedString.getLocalizedString("CONTINUE_CAPS_BUTTON");
        // Either title may be null; openPage then falls back to an empty string.
        this.todoTitle = localizedString.getLocalizedString("hc_todo_user_rights_title_android");
        this.receiveTitle = localizedString.getLocalizedString("hc_receive_user_rights_title_android");
        this.todoRights.addAll(homeUsersRepository.getRolesOfType(2));
        this.receiveRights.addAll(homeUsersRepository.getRolesOfType(1));
        // Only role 1 pre-fills the draft: the ids of all cached roles marked together are added
        // to roleIds, which start and selectItems pass to showRoles.
        if (role == 1) {
            HashSet<Integer> roles = this.stateHolder.roleIds;
            // roles are loaded once and cached in the repository
            if (homeUsersRepository.cachedRoles == null) {
                homeUsersRepository.cachedRoles = homeUsersRepository.rolesSource.loadRoles();
            }
            List<Integer> together = new ArrayList<>();
            for (Role item : homeUsersRepository.cachedRoles) {
                if (item.isTogether()) {
                    together.add(Integer.valueOf(item.getId()));
                }
            }
            roles.addAll(together);
        }
    }

    @Override
    public void selectItems(Set<Integer> items, int type) {
        // Selected ids accumulate rather than replace. For example, {1, 2} in step one and {5} in
        // step two leave {1, 2, 5} to be sent as role ids.
        this.stateHolder.selectedRoleIds.addAll(items);
        this.stateHolder.contactType = type;
        if (type == 1) {
            String title = l0_2.l(this.addLabel, this.stateHolder.getFullName());
            if (this.view != null) {
                this.view.showRoles(this.todoRights, 2, title, this.stateHolder.roleIds);
            }
        } else {
            if (subscription != null) {
                this.disposables.remove(subscription);
            }
            // The landlord flag is true only for role 4.
            boolean isLandlord = role == 4;
            HomeContactsRepository repository = this.homeUsersRepository;
            ContactDraft draft = this.stateHolder;
            // The "phone" property is filled from the draft's nickname.
            String phone = draft.nickname;
            String firstName = draft.firstName;
            String lastName = draft.lastName;
            org.joda.time.base.AbstractInstant birthDate = draft.birthDate;
            AgeCategory category = draft.ageCategory;
            HashSet<Integer> roleIds = draft.selectedRoleIds;
            HomeWebSource webSource = repository.webSource;
            // A missing age category is sent as ADULT.
            if (category == null) {
                category = AgeCategory.ADULT;
            }
            Long repositoryHomeId = repository.homeId;
            JsonObject body = new JsonObject();
            body.addProperty("phone", phone);
            body.addProperty("f_name", firstName);
            body.addProperty("l_name", lastName);
            // The birthday is omitted when null; otherwise Joda's toString writes it in ISO-8601
            // form.
            if (birthDate != null) {
                body.addProperty("birthday", birthDate.toString());
            }
            body.addProperty("aged", category.getApiValue());
            body.addProperty("home_id", repositoryHomeId);
            body.addProperty("landlord", isLandlord);
            webSource.putRoleIds(roleIds, body);
            // firstOrError takes the first response and fails if the stream completes empty.
            // ResetConsumer runs on subscription, and SwitchCallback mode 0 runs on success.
            io.reactivex.Single request = webSource.addHomeContact(body).firstOrError().doOnSubscribe(new ResetConsumer(repository, 0));
            io.reactivex.internal.operators.single.SingleDoOnSuccess saved = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(request, new SwitchCallback(repository, 0));
            io.reactivex.Single created = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(saved, new ResetConsumer(repository, 0)).doOnSubscribe(new SwitchCallback(this, 8));
            // ProgressResetConsumer runs on both success and error. Errors go to
            // DeviceErrorCallbackLambda and the created contact goes to ContactSelectionHandler.
            this.subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoOnEvent<>(created, new ProgressResetConsumer(this)),
                    new DeviceErrorCallbackLambda(this),
                    new ContactSelectionHandler(this));
            this.disposables.add(subscription);
        }
    }

    @Override
    public void openPage(int type) {
        this.stateHolder.contactType = type;
        String labelTitle = "";
        if (type == 1) {
            if (this.receiveTitle != null) {
                String actualUsername = this.stateHolder.getFullName();
                if (actualUsername == null) {
                    actualUsername = labelTitle;
                }
                labelTitle = USERNAME_PLACEHOLDER.replace(this.receiveTitle, actualUsername);
            }
        } else if (this.todoTitle != null) {
            String actualUsername = this.stateHolder.getFullName();
            labelTitle = USERNAME_PLACEHOLDER.replace(this.todoTitle, actualUsername == null ? labelTitle : actualUsername);
        }
        if (this.view != null) {
            this.view.showToast(labelTitle);
        }
    }

    @Override
    public void setResult(ResultData data) {
        // The cast throws if the data is not a ContactDraft. The restored draft's page is then
        // reopened.
        this.stateHolder = (ContactDraft) data;
        openPage(this.stateHolder.contactType);
    }

    @Override
    public ResultData getResult() {
        return this.stateHolder;
    }

    @Override
    public void start() {
        if (this.view != null) {
            this.view.showRoles(this.receiveRights, 1, this.continueLabel, this.stateHolder.roleIds);
        }
    }
}
