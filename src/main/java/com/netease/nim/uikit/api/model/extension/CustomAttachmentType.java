/*
 * Integer codes stored in the type field of each custom message envelope. CustomAttachParser
 * switches on them, so values used as cases must stay distinct for the switch to compile.
 */
package com.netease.nim.uikit.api.model.extension;

public interface CustomAttachmentType {
    int RTS = 4;            // 白板
    int SnapChat = 2;       // 阅后即焚
    int Sticker = 3;        // 贴图表情
    int OpenedRedPacket = 6;
    int OpenedRedPacket2 = 7;
    int RedPacket = 10;
    int RedPacket2 = 11;
    int pay_helper = 16;
    int yixin_helper = 18;
    int calling_card = 20;          // 个人名片
    int Guess = 1;                  // 猜拳消息
    int MultiRetweet = 15;          // 转发

}
