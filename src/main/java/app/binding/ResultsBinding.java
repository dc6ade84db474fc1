/*
 * Collects the widgets of a scrolling colour results layout: copyable texts, rounded value texts,
 * two pie charts, three RecyclerViews, cards, nine plain labels and one nested binding. Each is a
 * public final field set once from the matching constructor argument. getRoot returns the
 * NestedScrollView as the outermost view, and nothing else is computed or held.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.view.MyCopyTextView;
import com.garlelor.colour.view.MyRoundTextView;

public final class ResultsBinding implements ViewBinding {

    /**
     * Returned by getRoot as the root of the whole layout.
     */
    @NonNull public final NestedScrollView scrollView;
    /**
     * hexValue, copyCode, copyRgb, copyHsl and copyAll all share the MyCopyTextView type, so only
     * their field names and argument positions separate them.
     */
    @NonNull public final MyCopyTextView hexValue;
    /**
     * The twelve MyRoundTextView fields are interchangeable by type, so the compiler does not
     * catch an argument passed in another one's position.
     */
    @NonNull public final MyRoundTextView redRound;
    @NonNull public final MyRoundTextView greenRound;
    @NonNull public final MaterialCardView resultCard;
    @NonNull public final MaterialCardView detailCard;
    /**
     * pieChart and pieChartTwo are both PieChart, passed seventh and thirty-third in the
     * constructor; only that position decides which chart each field refers to.
     */
    @NonNull public final PieChart pieChart;
    @NonNull public final TextView titleText;
    /**
     * historyList, paletteList and recordList are three separate RecyclerView fields of the same
     * type, so only their position in the call keeps them apart.
     */
    @NonNull public final RecyclerView historyList;
    @NonNull public final MyRoundTextView blueRound;
    @NonNull public final MyRoundTextView alphaRound;
    @NonNull public final RecyclerView paletteList;
    /**
     * The colour_space include (DEC, HEX, ARGB, CMYK, LAB, HSV rows).
     */
    @NonNull public final ColorSpaceBinding datePicker;
    @NonNull public final MyCopyTextView copyCode;
    @NonNull public final MyRoundTextView hueRound;
    @NonNull public final MyRoundTextView satRound;
    @NonNull public final MyCopyTextView copyRgb;
    @NonNull public final MyRoundTextView valRound;
    @NonNull public final MyRoundTextView lumRound;
    @NonNull public final MyCopyTextView copyHsl;
    @NonNull public final MyRoundTextView opacityRound;
    @NonNull public final MyRoundTextView extraRound;
    /**
     * labelOne through labelNine are nine consecutive TextView parameters, so their order in the
     * call is the only link between each field and its widget.
     */
    @NonNull public final TextView labelOne;
    @NonNull public final TextView labelTwo;
    @NonNull public final TextView labelThree;
    @NonNull public final TextView labelFour;
    @NonNull public final TextView labelFive;
    @NonNull public final TextView labelSix;
    @NonNull public final TextView labelSeven;
    @NonNull public final TextView labelEight;
    @NonNull public final TextView labelNine;
    @NonNull public final RecyclerView recordList;
    @NonNull public final PieChart pieChartTwo;
    @NonNull public final MyCopyTextView copyAll;
    @NonNull public final MyRoundTextView roundOne;
    @NonNull public final MyRoundTextView roundTwo;

    /**
     * Takes thirty-six positional parameters. datePicker is thirteenth, between paletteList and
     * copyCode, and it is the one argument whose type is not a widget class imported here.
     */
    public ResultsBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull MyCopyTextView hexValue,
            @NonNull MyRoundTextView redRound,
            @NonNull MyRoundTextView greenRound,
            @NonNull MaterialCardView resultCard,
            @NonNull MaterialCardView detailCard,
            @NonNull PieChart pieChart,
            @NonNull TextView titleText,
            @NonNull RecyclerView historyList,
            @NonNull MyRoundTextView blueRound,
            @NonNull MyRoundTextView alphaRound,
            @NonNull RecyclerView paletteList,
            @NonNull ColorSpaceBinding datePicker,
            @NonNull MyCopyTextView copyCode,
            @NonNull MyRoundTextView hueRound,
            @NonNull MyRoundTextView satRound,
            @NonNull MyCopyTextView copyRgb,
            @NonNull MyRoundTextView valRound,
            @NonNull MyRoundTextView lumRound,
            @NonNull MyCopyTextView copyHsl,
            @NonNull MyRoundTextView opacityRound,
            @NonNull MyRoundTextView extraRound,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix,
            @NonNull TextView labelSeven,
            @NonNull TextView labelEight,
            @NonNull TextView labelNine,
            @NonNull RecyclerView recordList,
            @NonNull PieChart pieChartTwo,
            @NonNull MyCopyTextView copyAll,
            @NonNull MyRoundTextView roundOne,
            @NonNull MyRoundTextView roundTwo) {
        this.scrollView = scrollView;
        this.hexValue = hexValue;
        this.redRound = redRound;
        this.greenRound = greenRound;
        this.resultCard = resultCard;
        this.detailCard = detailCard;
        this.pieChart = pieChart;
        this.titleText = titleText;
        this.historyList = historyList;
        this.blueRound = blueRound;
        this.alphaRound = alphaRound;
        this.paletteList = paletteList;
        this.datePicker = datePicker;
        this.copyCode = copyCode;
        this.hueRound = hueRound;
        this.satRound = satRound;
        this.copyRgb = copyRgb;
        this.valRound = valRound;
        this.lumRound = lumRound;
        this.copyHsl = copyHsl;
        this.opacityRound = opacityRound;
        this.extraRound = extraRound;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.recordList = recordList;
        this.pieChartTwo = pieChartTwo;
        this.copyAll = copyAll;
        this.roundOne = roundOne;
        this.roundTwo = roundTwo;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns scrollView, the first constructor argument.
        return scrollView;
    }
}
