/*
 * Click handler that checks the title and content inputs of ComnentsActivity before asking the
 * host to submit them.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;
import android.widget.Toast;

class CommentSubmitClickListener
  implements View.OnClickListener
{
  final ComnentsActivity host;

  CommentSubmitClickListener(ComnentsActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    String title = host.titleInput.getText().toString().trim();
    String content = host.contentInput.getText().toString().trim();
    // Both fields are trimmed first, so whitespace-only input counts as empty and shows the toast
    // instead of calling submit.
    if (!title.equals("") && !content.equals(""))
    {
      host.submit();
    } else
    {
      Toast.makeText(host.context, "评价内容不能为空!", Toast.LENGTH_SHORT)
        .show();
    }

  }
}
