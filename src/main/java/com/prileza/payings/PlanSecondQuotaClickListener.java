/*
 * Applies the second quota plan. It mirrors the first quota listener but reads chronic2Disease for
 * the highlighted wording and falls back to the given button's label when that is empty. Choosing
 * it sets pay type 4 and refreshes the code. It also writes quotatag 2, so the saved preference
 * always names the most recently chosen plan, then dismisses the dialog and shows the matching
 * code image.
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

class PlanSecondQuotaClickListener implements OnClickListener {
	final Paying paying;
	final RadioButton button;

	PlanSecondQuotaClickListener(Paying paying, RadioButton button) {
		this.paying = paying;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		String highlight;
		// Only the empty string selects the plain-label wording.
		if (!"".equals(this.paying.chronic2Disease)) {
			String hint = "使用慢2（" + this.paying.chronic2Disease + ")额度" + "、";
			highlight = "慢2（" + this.paying.chronic2Disease + ")额度";
			int start = hint.indexOf(highlight);
			// For condition "XYZ" the hint is "使用慢2（XYZ)额度、", so start is 2 and end is 2+3+3+3 =
			// 11, which bolds and colours everything between the prefix and the trailing mark.
			int end = start + "慢2（".length() + this.paying.chronic2Disease.length()
					+ ")额度".length();
			SpannableStringBuilder builder = new SpannableStringBuilder(hint);
			builder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87CEFA")), start,
					end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			this.paying.usageHint.setText(builder);
		} else {
			String hint = "使用" + this.button.getText() + "、";
			String plan = this.button.getText().toString();
			int start = hint.indexOf(plan);
			int length = this.button.getText().length();

			SpannableStringBuilder builder = new SpannableStringBuilder(hint);
			builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87CEFA")), start,
					start + length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			this.paying.usageHint.setText(builder);
		}
		this.paying.payType = 4;
		this.paying.downQrOrBar(this.paying.payType);

		this.paying.getSharedPreferences("payingtag", Context.MODE_PRIVATE).edit()
				.putInt("quotatag", 2).commit();
		this.paying.dialog.dismiss();
		this.paying.quotaRadio.setClickable(true);
		this.paying.codeImage.setImageResource(R.drawable.qrcode2);
	}
}
