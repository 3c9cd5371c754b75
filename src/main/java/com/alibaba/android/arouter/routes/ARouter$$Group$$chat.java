/*
 * Registers the chat route group with ARouter: loadInto fills the caller's atlas map with five
 * activity routes. Each key is a path under /chat, and each value is a RouteMeta built for group
 * chat with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.chatmodule.ui.ChatFileShareActivity;
import com.project.chatmodule.ui.ChatMessageActivity;
import com.project.chatmodule.ui.ChatPptActivity;
import com.project.chatmodule.ui.ChatWordActivity;
import com.project.chatmodule.ui.ChatWordListActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the class name's case, while the path stored inside RouteMeta is all
    // lowercase: key /chat/ChatFileShareActivity against path /chat/chatfileshareactivity. String
    // keys compare by case, so a lookup in this map needs the exact mixed-case string.
    atlas.put("/chat/ChatFileShareActivity", RouteMeta.build(RouteType.ACTIVITY, ChatFileShareActivity.class, "/chat/chatfileshareactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/ChatMessageActivity", RouteMeta.build(RouteType.ACTIVITY, ChatMessageActivity.class, "/chat/chatmessageactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/ChatPptActivity", RouteMeta.build(RouteType.ACTIVITY, ChatPptActivity.class, "/chat/chatpptactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/ChatWordActivity", RouteMeta.build(RouteType.ACTIVITY, ChatWordActivity.class, "/chat/chatwordactivity", "chat", null, -1, -2147483648));
    atlas.put("/chat/ChatWordListActivity", RouteMeta.build(RouteType.ACTIVITY, ChatWordListActivity.class, "/chat/chatwordlistactivity", "chat", null, -1, -2147483648));
  }
}
