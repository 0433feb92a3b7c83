/*
 * Shows a post-migration screen with a message rendered from an HTML string resource and a grid of
 * portals supplied by PortalsListAdapter. The Return button starts LoginActivity. ButterKnife.bind
 * must run in onCreate before setupPortalsList and setText touch the bound views.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.adapter.sso.PortalsListAdapter;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

public class SSOPostMigrationActivity extends AppCompatActivity {
	@BindView(R.id.btnReturn)
	Button btnReturn;
	@BindView(R.id.rvPortalsList)
	RecyclerView rvPortalsList;
	@BindView(R.id.tvPostMigrateMessage)
	TextView tvPostMigrateMessage;

	@OnClick({R.id.btnReturn})
	public void ocBtnReturn() {
		// LoginActivity starts without this activity finishing, so this screen stays on the back
		// stack.
		this.startActivity(new Intent(this, LoginActivity.class));
	}

	private void setupPortalsList() {
		PortalsListAdapter adapter = new PortalsListAdapter(this);
		// The grid has four columns per row.
		this.rvPortalsList.setLayoutManager(new GridLayoutManager(this, 4));
		this.rvPortalsList.setAdapter(adapter);
		// With nested scrolling off, the list does not take part in a parent's nested scroll.
		this.rvPortalsList.setNestedScrollingEnabled(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sso_postmigration);
		ButterKnife.bind(this);
		this.setupPortalsList();
		// Html.fromHtml turns markup such as <b> in the string into styled text.
		this.tvPostMigrateMessage.setText(Html.fromHtml(this.getString(R.string.sso_post_migrate_message)));
	}
}
