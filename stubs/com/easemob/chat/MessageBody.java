// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts,
// the logged-in user and the messages sent are kept in this process.
package com.easemob.chat;

/** What a message carries. */
public abstract class MessageBody {
}
