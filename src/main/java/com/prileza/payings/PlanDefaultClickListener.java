/*
 * Applies the default plan chosen in the paying dialog. It rewrites the usage hint with the
 * balance option's label highlighted, sets pay type 2 and asks the screen to refresh its code. It
 * then saves quotatag 0 and closes the dialog.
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

class PlanDefaultClickListener implements OnClickListener {
	final Paying paying;

	PlanDefaultClickListener(Paying paying) {
		this.paying = paying;
	}

	@Override
	public void onClick(View view) {
		String hint = "使用" + this.paying.balanceRadio.getText() + "、";
		String plan = this.paying.balanceRadio.getText().toString();
		// The label follows the two-character prefix, so start is normally 2; for a label "Cash"
		// the hint is "使用Cash、" and both spans cover 2 to 6.
		int start = hint.indexOf(plan);
		SpannableStringBuilder builder = new SpannableStringBuilder(hint);
		builder.setSpan(new StyleSpan(Typeface.BOLD), start,
				start + this.paying.balanceRadio.getText().length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87CEFA")),
				start, start + this.paying.balanceRadio.getText().length(),
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

		this.paying.usageHint.setText(builder);
		this.paying.payType = 2;
		this.paying.downQrOrBar(this.paying.payType);

		// commit writes synchronously, so the stored choice is saved before the dialog is
		// dismissed.
		this.paying.getSharedPreferences("payingtag", Context.MODE_PRIVATE).edit()
				.putInt("quotatag", 0).commit();
		this.paying.dialog.dismiss();
		this.paying.quotaRadio.setClickable(true);
		this.paying.codeImage.setImageResource(R.drawable.qrcode);
	}
}
