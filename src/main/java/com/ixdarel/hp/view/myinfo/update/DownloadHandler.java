/*
 * Turns messages posted to it into UI changes on WaitForDownloadDialog. The dialog hands this
 * handler to its DownloadThread, and the messages are a total-size notice, progress updates, a
 * finished signal that launches the package installer, and a failure signal that shows a toast.
 * Sizes arrive in the message Bundle under fileSize and downloadedSize. Both end cases finish the
 * dialog.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownloadHandler extends Handler {
    DownloadHandler(WaitForDownloadDialog waitfordownloaddialog)
    {
    	this.waitfordownloaddialog = waitfordownloaddialog;
    }
    public void handleMessage(Message msg){
    	 long fileSize;
         long downloadedFileSize;
         Bundle data;
         switch(msg.what){
         case 1003://show the total size in the download information view
         	data = msg.getData();
         	// A missing key defaults to 0, so the label then reads "0 / 0.0B".
         	fileSize = data.getLong("fileSize", 0);
         	waitfordownloaddialog.sizeView.setText((new StringBuilder("0 / ")).append(WaitForDownloadDialog.formatSize(fileSize, 2)).toString());
         	break;
         
         case 1002://update download progress and information
         	data = msg.getData();
         	downloadedFileSize = data.getLong("downloadedSize",0);
         	fileSize = data.getLong("fileSize",0);

         	// A zero total would divide by zero in long arithmetic, so progress stays at 0 while
         	// the file size is unknown.
         	if(fileSize==0){
         		waitfordownloaddialog.progressBar.setProgress(0);
         	}else{
         		// Multiplying before dividing keeps the integer percentage; for example, 512 of
         		// 2048 bytes gives 51200 / 2048 = 25.
         		waitfordownloaddialog.progressBar.setProgress((int)(downloadedFileSize*100/fileSize));
         	}
         	waitfordownloaddialog.sizeView.setText((new StringBuilder(String.valueOf(WaitForDownloadDialog.formatSize(downloadedFileSize, 2)))).append(" / ").append(WaitForDownloadDialog.formatSize(fileSize, 2)).toString());
         	break;
         
         case 1001://start application for installing
         	Intent i = new Intent("android.intent.action.VIEW");
            i.setDataAndType(Uri.parse((new StringBuilder("file://")
            .append(DownloadThread.directory).append("/")
            .append(waitfordownloaddialog.fileName).append(".apk")).toString()), "application/vnd.android.package-archive");
            waitfordownloaddialog.startActivity(i);
            waitfordownloaddialog.finish();
            break;
        
         case 1000://download failed
         	Toast.makeText(waitfordownloaddialog, "下载失败", Toast.LENGTH_SHORT).show();
         	waitfordownloaddialog.finish();
         	break;

         default:
         }
    	
    
    	
    }
    
    final WaitForDownloadDialog waitfordownloaddialog;
}
