package com.prileza.payings;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;

class PlanQuotaClickListener implements OnClickListener {
	final Paying paying;
	final RadioButton button;

	PlanQuotaClickListener(Paying paying, RadioButton radioButton3) {
		this.paying = paying;
		this.button = radioButton3;
	}

	@Override
	public void onClick(View view) {
		int k;
		String highlight;
		if (!"".equals(this.paying.chronic1Disease)) {
			String s2 = "使用慢1（" + this.paying.chronic1Disease + ")额度" + "、";
			highlight = "慢1（" + this.paying.chronic1Disease + ")额度";
			int j = s2.indexOf(highlight);
			k = j + "慢1（".length() + this.paying.chronic1Disease.length()
					+ ")额度".length();
			SpannableStringBuilder builder = new SpannableStringBuilder(s2);
			builder.setSpan(new StyleSpan(Typeface.BOLD), j, k,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87CEFA")), j,
					k, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			this.paying.usageHint.setText(builder);
		} else {
			String s1 = "使用" + this.button.getText() + "、";
			String s2 = this.button.getText().toString();
			int j = s1.indexOf(s2);
			k = this.button.getText().length();
			SpannableStringBuilder builder = new SpannableStringBuilder(s1);
			builder.setSpan(new StyleSpan(Typeface.BOLD), j, j + k,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87CEFA")), j, j + k,
					Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			this.paying.usageHint.setText(builder);
		}
		this.paying.payType = 3;
		this.paying.downQrOrBar(this.paying.payType);

		this.paying.getSharedPreferences("payingtag", 0).edit()
				.putInt("quotatag", 1).commit();
		this.paying.dialog.dismiss();
		this.paying.firstRadio.setClickable(true);
		this.paying.codeImage.setImageResource(R.drawable.zfbcode1);
	}
}
