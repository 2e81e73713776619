/*
 * Lists one-byte codes in three nested interfaces: device and instruction-type chars, room numbers
 * and scene numbers. Constants in an interface are implicitly public, static and final, so the
 * modifiers written here add nothing, and each value is read as IcConstants.DeviceType.DEVICE1 and
 * so on. DeviceType names carry the hex value, not a decimal one: DEVICE11 is 0x11 (17) and
 * DEVICEA is 0x0A (10).
 */
package com.obmetra.main.util;

/**
 * IC编码相关常量字符
 *
 */

public class IcConstants {

    /**
     * Codes come in separate runs with unassigned gaps between them; for example nothing lies
     * between 0x0A and 0x11, or between 0x12 and 0x21. DEVICE0 is 0x00, the same value
     * TypeUtils.getDeviceType returns for a null or empty zdmac, so the two cases cannot be told
     * apart by value alone.
     */
    public interface DeviceType{
        //耳机
        public static final char DEVICE0 = 0x00;

        //PP-IC插吸顶灯0x00~0x1F 1
        public static final char DEVICE1 = 0x01;

        //PP-TC插窗帘0x00~0x1F 2
        public static final char DEVICE2 = 0x02;
        //吸顶灯0x00~0x1F
        public static final char DEVICE3 = 0x03;

        // 窗帘0x00~0x1F
        public static final char DEVICE4 = 0x04;

        //电动遮阳帘0x00~0x1F
        public static final char DEVICE5 = 0x05;

        //电动天窗0x00~0x1F   6
        public static final char DEVICE6 = 0x06;

        //电视1F
        public static final char DEVICE7 = 0x07;

        //音源
        public static final char DEVICE8 = 0x08;

        //功放1F
        public static final char DEVICE9 = 0x09;

        //空调0x00~0x1F(暂无)
        public static final char DEVICEA = 0x0A;

        //DVD   11
        public static final char DEVICE11 = 0x11;
        //电动百叶窗  12
        public static final char DEVICE12 = 0x12;

        //普通灯 （Generic device）   21
        public static final char DEVICE21 = 0x21;

        /**
         * 0x22 and 0x23 carry no label of their own and extend the run that begins at 0x21.
         */
        public static final char DEVICE22 = 0x22;

        public static final char DEVICE23 = 0x23;

        //乐狮CZ230畅享系列 31

        public static final char DEVICE31 = 0x31;

        //音乐电话
        public static final char DEVICE32 = 0x32;

        //视频门铃
        public static final char DEVICE33 = 0x33;

        //DW-1000电话
        public static final char DEVICE34 = 0x34;

        //无源灯   41

        public static final char DEVICE41 = 0x41;
        /**
         * 0x42–0x46 follow on from 0x41, giving six consecutive codes 0x41–0x46.
         */
        public static final char DEVICE42 = 0x42;
        public static final char DEVICE43 = 0x43;
        public static final char DEVICE44 = 0x44;
        public static final char DEVICE45 = 0x45;
        public static final char DEVICE46 = 0x46;


        //干接点51
        public static final char DEVICE51 = 0x51;
        /**
         * Four consecutive codes, 0x51–0x54, make up this group.
         */
        public static final char DEVICE52 = 0x52;
        public static final char DEVICE53 = 0x53;
        public static final char DEVICE54 = 0x54;


        //全局OCC使用的指令类型   61
        public static final char DEVICE61 = 0x61;

        //Raviec 71
        public static final char DEVICE71 = 0x71;
        /**
         * 0x72–0x77 continue from 0x71, seven codes in all.
         */
        public static final char DEVICE72 = 0x72;
        public static final char DEVICE73 = 0x73;
        public static final char DEVICE74 = 0x74;
        public static final char DEVICE75 = 0x75;
        public static final char DEVICE76 = 0x76;
        public static final char DEVICE77 = 0x77;

        //触发指令
        public static final char DEVICE80 = 0x80;
        /**
         * Trigger codes fill every value from 0x80 to 0x8f, sixteen in all; 0x80–0x84 are the same
         * numbers as the curtain commands in CMDConstants.
         */
        public static final char DEVICE81 = 0x81;
        public static final char DEVICE82 = 0x82;
        public static final char DEVICE83 = 0x83;
        public static final char DEVICE84 = 0x84;
        public static final char DEVICE85 = 0x85;
        public static final char DEVICE86 = 0x86;
        public static final char DEVICE87 = 0x87;
        public static final char DEVICE88 = 0x88;
        public static final char DEVICE89 = 0x89;
        public static final char DEVICE8A = 0x8a;
        public static final char DEVICE8B = 0x8b;
        public static final char DEVICE8C = 0x8c;
        public static final char DEVICE8D = 0x8d;
        public static final char DEVICE8E = 0x8e;
        public static final char DEVICE8F = 0x8f;

        //响应指令
        public static final char DEVICE90 = 0X90;
        /**
         * Response codes 0x91–0x98 hold the same numbers as the TV commands in CMDConstants, so a
         * bare value does not show which set it belongs to.
         */
        public static final char DEVICE91 = 0x91;
        public static final char DEVICE92 = 0x92;
        public static final char DEVICE93 = 0x93;
        public static final char DEVICE94 = 0x94;
        public static final char DEVICE95 = 0x95;
        public static final char DEVICE96 = 0x96;
        public static final char DEVICE97 = 0x97;
        public static final char DEVICE98 = 0x98;
        public static final char DEVICE99 = 0x99;
        /**
         * Response codes skip 0x9a to 0x9f and resume here, running through 0xb6.
         */
        public static final char DEVICEA0 = 0xa0;
        /**
         * Counting 0x90–0x99 and 0xa0–0xb6, the response set holds 33 codes.
         */
        public static final char DEVICEA1 = 0xa1;
        public static final char DEVICEA2 = 0xa2;
        public static final char DEVICEA3 = 0xa3;
        public static final char DEVICEA4 = 0xa4;
        public static final char DEVICEA5 = 0xa5;
        public static final char DEVICEA6 = 0xa6;
        public static final char DEVICEA7 = 0xa7;
        public static final char DEVICEA8 = 0xa8;
        public static final char DEVICEA9 = 0xa9;
        public static final char DEVICEAA = 0xaa;
        public static final char DEVICEAB = 0xab;
        public static final char DEVICEAC = 0xac;
        public static final char DEVICEAD = 0xad;
        public static final char DEVICEAE = 0xae;
        public static final char DEVICEAF = 0xaf;
        public static final char DEVICEB0 = 0xb0;
        public static final char DEVICEB1 = 0xb1;
        public static final char DEVICEB2 = 0xb2;
        public static final char DEVICEB3 = 0xb3;
        public static final char DEVICEB4 = 0xb4;
        public static final char DEVICEB5 = 0xb5;
        public static final char DEVICEB6 = 0xb6;







    }

    public interface RoomType {

        /**
         * Room numbers are zero-based: ROOMn holds n − 1, so ROOM1 is 0 and ROOM7 is 6.
         */
        public static final int ROOM1  = 0;
        public static final int ROOM2  = 1;
        public static final int ROOM3  = 2;
        public static final int ROOM4  = 3;
        public static final int ROOM5  = 4;
        public static final int ROOM6  = 5;
        public static final int ROOM7  = 6;
    }

    public interface SenceType {
        /**
         * Unlike rooms, scene numbers start at 1: SENCEn holds n, from 0x01 to 0x09.
         */
        public static final int SENCE1  = 0x01;
        public static final int SENCE2  = 0x02;
        public static final int SENCE3  = 0x03;
        public static final int SENCE4  = 0x04;
        public static final int SENCE5  = 0x05;
        public static final int SENCE6  = 0x06;
        public static final int SENCE7  = 0x07;
        public static final int SENCE8  = 0x08;
        public static final int SENCE9  = 0x09;
    }
}
