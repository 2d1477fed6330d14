package com.elridor.app.activities.tirthankar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.BaseFragment;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.TeerthankarResult;

/**
 * One Tirthankar as a pager page: picture, name, symbol and the detail text. The pictures open the
 * preview; the parichay button, shown when a page url is given, opens it in WebViewActivity.
 */
public class TirthankarDetailFragment extends BaseFragment {

    private ImageView detailImage, symbolImage;
    private View parichayButton;
    private TeerthankarResult tabResult;

    public TirthankarDetailFragment() {
    }

    public static TirthankarDetailFragment getInstance(TeerthankarResult teerthankarResult) {
        TirthankarDetailFragment fragment = new TirthankarDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TeerthankarResult", teerthankarResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(detailImage)) {
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getTeerthankar_image()).putExtra("Storage", "Tirthankar"));
        } else if (view.equals(symbolImage)) {
            startActivity(new Intent(getActivity(), PreviewActivity.class).putExtra("Image", tabResult.getSymbol_image()).putExtra("Storage", "Tirthankar"));
        } else if (view.equals(parichayButton)) {
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("pdf", tabResult.getParichay_page_url())
                    .putExtra("title", MethodUtils.getTirthankarName(getActivity(), tabResult.getName_hindi())));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tirthankar_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailImage = (ImageView) view.findViewById(R.id.iv_tirthankar_detail_image);
        symbolImage = (ImageView) view.findViewById(R.id.iv_tirthankar_detail_symbol);
        parichayButton = view.findViewById(R.id.btn_tirthankar_parichay);
        tabResult = (TeerthankarResult) getArguments().getSerializable("TeerthankarResult");

        if (MethodUtils.isValidInput(tabResult.getTeerthankar_image()))
            MethodUtils.setImage(getActivity(), "Tirthankar", AppConstants.IMAGE_URL + tabResult.getTeerthankar_image(), detailImage);
        if (MethodUtils.isValidInput(tabResult.getSymbol_image()))
            MethodUtils.setImage(getActivity(), "Tirthankar", AppConstants.IMAGE_URL + tabResult.getSymbol_image(), symbolImage);
        ((TextView) view.findViewById(R.id.tv_tirthankar_detail_name)).setText(MethodUtils.getTirthankarName(getActivity(), tabResult.getName_hindi()));
        ((TextView) view.findViewById(R.id.tv_tirthankar_detail_symbol)).setText(tabResult.getSymbol_text() == null ? "" : tabResult.getSymbol_text());
        ((TextView) view.findViewById(R.id.tv_tirthankar_detail_text)).setText(Html.fromHtml(("" + tabResult.getTeerthankar_detail()).replace("\n", "<br/>")));
        if (MethodUtils.isValidInput(tabResult.getParichay_page_url()))
            parichayButton.setVisibility(View.VISIBLE);

        detailImage.setOnClickListener(this);
        symbolImage.setOnClickListener(this);
        parichayButton.setOnClickListener(this);
    }
}
