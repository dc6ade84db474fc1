/*
 * Keeps references to a form screen's widgets in public final fields set once by the constructor:
 * an app bar, a toolbar, a title label and a long run of AppCompatEditText inputs under a
 * CoordinatorLayout. getRoot hands back the coordinator as the outermost view, as the ViewBinding
 * interface requires. The class holds no other state and no logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class FormBinding implements ViewBinding {

    /**
     * Returned by getRoot; every other field is a widget of the same layout.
     */
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final AppCompatEditText inputName;
    @NonNull public final AppCompatEditText inputEmail;
    @NonNull public final AppCompatEditText inputPhone;
    @NonNull public final AppCompatEditText inputAlias;
    @NonNull public final TextView labelTitle;
    @NonNull public final AppCompatEditText inputStreet;
    @NonNull public final AppCompatEditText inputCity;
    @NonNull public final AppCompatEditText inputZip;
    @NonNull public final AppCompatEditText inputUnit;
    @NonNull public final AppCompatEditText inputCountry;
    @NonNull public final AppCompatEditText inputCode;
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatEditText inputMobile;
    @NonNull public final AppCompatEditText inputHome;
    @NonNull public final AppCompatEditText inputFax;
    @NonNull public final AppCompatEditText inputOther;
    @NonNull public final AppCompatEditText inputWork;
    @NonNull public final AppCompatEditText inputBackup;
    @NonNull public final AppCompatEditText inputTag;
    @NonNull public final AppCompatEditText inputSite;
    @NonNull public final AppCompatEditText inputRef;
    @NonNull public final AppCompatEditText inputExtra;
    @NonNull public final AppCompatEditText inputNotes;
    @NonNull public final AppCompatEditText inputLast;

    /**
     * Arguments are matched purely by position, and 22 of the 26 parameters share the type
     * AppCompatEditText. Passing two inputs in swapped order, say inputCity and inputZip, compiles
     * and silently binds each field to the other widget. labelTitle and toolbar sit between the
     * inputs rather than at the ends, which shifts every later position.
     */
    public FormBinding(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppBarLayout appBar,
            @NonNull AppCompatEditText inputName,
            @NonNull AppCompatEditText inputEmail,
            @NonNull AppCompatEditText inputPhone,
            @NonNull AppCompatEditText inputAlias,
            @NonNull TextView labelTitle,
            @NonNull AppCompatEditText inputStreet,
            @NonNull AppCompatEditText inputCity,
            @NonNull AppCompatEditText inputZip,
            @NonNull AppCompatEditText inputUnit,
            @NonNull AppCompatEditText inputCountry,
            @NonNull AppCompatEditText inputCode,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatEditText inputMobile,
            @NonNull AppCompatEditText inputHome,
            @NonNull AppCompatEditText inputFax,
            @NonNull AppCompatEditText inputOther,
            @NonNull AppCompatEditText inputWork,
            @NonNull AppCompatEditText inputBackup,
            @NonNull AppCompatEditText inputTag,
            @NonNull AppCompatEditText inputSite,
            @NonNull AppCompatEditText inputRef,
            @NonNull AppCompatEditText inputExtra,
            @NonNull AppCompatEditText inputNotes,
            @NonNull AppCompatEditText inputLast) {
        // Each assignment copies one parameter into the field of the same name, and no field is
        // derived from another.
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.inputAlias = inputAlias;
        this.labelTitle = labelTitle;
        this.inputStreet = inputStreet;
        this.inputCity = inputCity;
        this.inputZip = inputZip;
        this.inputUnit = inputUnit;
        this.inputCountry = inputCountry;
        this.inputCode = inputCode;
        this.toolbar = toolbar;
        this.inputMobile = inputMobile;
        this.inputHome = inputHome;
        this.inputFax = inputFax;
        this.inputOther = inputOther;
        this.inputWork = inputWork;
        this.inputBackup = inputBackup;
        this.inputTag = inputTag;
        this.inputSite = inputSite;
        this.inputRef = inputRef;
        this.inputExtra = inputExtra;
        this.inputNotes = inputNotes;
        this.inputLast = inputLast;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always the coordinatorLayout passed in, so the code that inflated the layout decides
        // which view this is.
        return coordinatorLayout;
    }
}
