/*
 * Downloads the file of a chat FileMessageBody passed as the "msgbody" extra from its remote URL
 * to its local path, sending a share-secret header when the message carries a secret. Progress
 * drives the progress bar. Success opens the file and closes the screen, while an error deletes
 * the local file, shows a toast and closes. Every callback posts its UI work through
 * runOnUiThread.
 */
package com.vellevia.neweasemob.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.vellevia.R;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.FileMessageBody;
import com.easemob.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载文件并打开
 */
public class ShowNormalFileActivity extends BaseActivity {

	private ProgressBar progressBar;
	private File file;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_file);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		FileMessageBody fileMessageBody = (FileMessageBody) getIntent().getParcelableExtra("msgbody");
		// Kept as a field so the success and error callbacks act on the same local path the
		// download writes to.
		file = new File(fileMessageBody.getLocalUrl());
		Map<String, String> maps = new HashMap<String, String>();
		// The header is added only for a non-empty secret; otherwise the map goes out empty.
		if(!TextUtils.isEmpty(fileMessageBody.getSecret())){
			maps.put("share-secret", fileMessageBody.getSecret());
		}
		EMChatManager.getInstance().downloadFile(fileMessageBody.getRemoteUrl(),
				fileMessageBody.getLocalUrl(), maps, new EMCallBack() {

					@Override
					public void onSuccess() {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								FileUtils.openFile(file, ShowNormalFileActivity.this);
								ShowNormalFileActivity.this.finish();
							}
						});

					}

					@Override
					public void onProgress(final int progress, String status) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								progressBar.setProgress(progress);

							}
						});
					}

					@Override
					public void onError(int error, final String msg) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Removes what was written at the local path so a partial download
								// is not left behind.
								if (file != null && file.exists() && file.isFile())
									file.delete();
								// The toast text is the resource message followed by the SDK's
								// error message.
								String str1 = getResources().getString(R.string.Failed_to_download_file);
                                Toast.makeText(ShowNormalFileActivity.this, str1+msg, Toast.LENGTH_SHORT).show();
								ShowNormalFileActivity.this.finish();
							}
						});

					}
				});
	}

	
}
