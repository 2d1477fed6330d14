/*
 * Shows the details of one panchang day as styled HTML text. getInstance stores the
 * PanchangDayResult in the arguments under a fixed key. onViewCreated reads it back once the view
 * exists, builds a single HTML string from its fields and sets it on the text view bound by
 * ButterKnife in onCreateView.
 */
package com.elridor.app.activities.calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.model.PanchangDayResult;

public class PanchangDetailFragment extends BaseFragment {

    @Bind(R.id.tv_day_detail_text)
    TextView tvDayDetailText;
    /**
     * Set only in onViewCreated, from the arguments.
     */
    private PanchangDayResult tabResult;
    private String detail = "";

    /**
     * The key written here must match the one onViewCreated reads.
     */
    public static PanchangDetailFragment getInstance(PanchangDayResult pr) {
        PanchangDetailFragment fragment = new PanchangDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("PanchangDayResult", pr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in options menu callbacks, though it adds no menu items
        // itself.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panchang_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the text view keeps its layout text. With arguments, the result must
        // be present under the key, because tabResult is used right away.
        if (getArguments() != null) {
            tabResult = (PanchangDayResult) getArguments().getSerializable("PanchangDayResult");
            // Builds one HTML block with one line per field: a bold colored label, a tab, then the
            // value in a second color. A section for getDetail() follows, then two sections of
            // eight timed entries in fixed order, getD1() to getD8() for the day and getN1() to
            // getN8() for the night. Values are joined in without escaping, so any markup they
            // hold is rendered as well.
            detail = "<strong><font size=\"3\" color=\"#B20000\">दिनांक : </font></strong>" +
                    "<font size=\"3\" color=\"#000080\">\t" + tabResult.getDay_d() + "/" + tabResult.getMonth_d() +
                    "/" + tabResult.getYear_d() + "</font>" + "<br/><strong><font size=\"3\" color=\"#B20000\">तिथि : " +
                    "</font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getTithi_sh() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">पक्ष : </font></strong>" +
                    "<font size=\"3\" color=\"#000080\">\t" + tabResult.getPaksh_h() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">महीना : </font></strong>" +
                    "<font size=\"3\" color=\"#000080\">\t" + tabResult.getMahina_h() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">विक्रम सम्वत : " +
                    "</font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getVikram_samvat() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">सूर्योदय : </font></strong>" +
                    "<font size=\"3\" color=\"#000080\">\t" + tabResult.getSuryoday() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">सूर्यास्त : </font></strong>" +
                    "<font size=\"3\" color=\"#000080\">\t" + tabResult.getSuryast() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">संज्ञाक : </font></strong>" +
                    "<font size=\"3\" color=\"#000080\">\t" + tabResult.getSangyak() + "</font>" +
                    "<br/><br/><strong><font size=\"3\" color=\"#8C0000\">आज विशेष</font></strong>" +
                    "<br/><font size=\"3\" color=\"#000080\">" + tabResult.getDetail() + "</font>" +
                    "<br/><br/><strong><font size=\"3\" color=\"#8C0000\">दिन के चौघ\u095cिया</font></strong>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">काल : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD1() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">शुभ : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD2() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">रोग : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD3() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">उद्वेग : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD4() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">चल : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD5() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">लाभ : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD6() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">अमृत : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD7() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">काल : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getD8() + "</font>" +
                    "<br/><br/><strong><font size=\"3\" color=\"#8C0000\">रात के चौघ\u095cिया</font></strong>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">लाभ : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN1() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">उद्वेग : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN2() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">शुभ : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN3() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">अमृत : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN4() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">चल : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN5() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">रोग : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN6() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#B20000\">काल : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN7() + "</font>" +
                    "<br/><strong><font size=\"3\" color=\"#018F03\">लाभ : </font></strong><font size=\"3\" color=\"#000080\">\t" + tabResult.getN8() + "</font>";

            // Html.fromHtml turns the string into styled text, applying the bold tags, line breaks
            // and font colors.
            tvDayDetailText.setText(Html.fromHtml(detail));
        }
    }

}
