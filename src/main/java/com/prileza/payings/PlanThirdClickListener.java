/*
 * Applies the third plan choice. The hint is rebuilt around the label of the button given at
 * construction, pay type 5 is selected and the code refreshed, and quotatag 3 is saved so the
 * choice persists. The dialog then closes with the quota option clickable again.
 */
package com.prileza.payings;

import android.content.Context;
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

class PlanThirdClickListener implements OnClickListener {
	final Paying paying;
	final RadioButton button;

	PlanThirdClickListener(Paying paying, RadioButton button) {
		this.paying = paying;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		String hint = "使用" + this.button.getText() + "、";
		String plan = this.button.getText().toString();
		// With label "XY" the hint is "使用XY、", so start is 2 and both spans cover 2 to 4.
		int start = hint.indexOf(plan);
		SpannableStringBuilder builder = new SpannableStringBuilder(hint);
		builder.setSpan(new StyleSpan(Typeface.BOLD), start,
				start + this.button.getText().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The colour span is end-inclusive while the bold span is exclusive, so only the colour
		// would spread to text inserted at its end.
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87CEFA")),
				start, start + this.button.getText().length(),
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		this.paying.usageHint.setText(builder);
		this.paying.payType = 5;
		this.paying.downQrOrBar(this.paying.payType);

		this.paying.getSharedPreferences("payingtag", Context.MODE_PRIVATE).edit()
				.putInt("quotatag", 3).commit();
		this.paying.dialog.dismiss();
		this.paying.quotaRadio.setClickable(true);
		this.paying.codeImage.setImageResource(R.drawable.aliwap);
	}
}
