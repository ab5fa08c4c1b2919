package app.messages;

import ah.bg_2;
import ah.cl;

/**
 * Holds one descriptor and one field accessor table per message type, as numbered pairs. A message
 * class reads both halves of one pair: its getDescriptor() returns descriptorN and its vP()
 * returns fieldAccessorTableN. The two numbers must stay equal, and renumbering a pair means
 * changing every class that reads it.
 */
public final class Descriptors2 {
  /**
   * Every field here is static and non-final, so it holds null until assigned. A message class
   * that reads its pair before then gets null from getDescriptor() and vP().
   */
  static bg_2 descriptor1;
  static cl fieldAccessorTable1;
  static bg_2 descriptor2;
  static cl fieldAccessorTable2;
  static bg_2 descriptor3;
  static cl fieldAccessorTable3;
  static bg_2 descriptor4;
  static cl fieldAccessorTable4;
  static bg_2 descriptor5;
  static cl fieldAccessorTable5;
  static bg_2 descriptor6;
  static cl fieldAccessorTable6;
  static bg_2 descriptor7;
  static cl fieldAccessorTable7;
  static bg_2 descriptor8;
  static cl fieldAccessorTable8;
  static bg_2 descriptor9;
  static cl fieldAccessorTable9;
  static bg_2 descriptor10;
  static cl fieldAccessorTable10;
  static bg_2 descriptor11;
  static cl fieldAccessorTable11;
  static bg_2 descriptor12;
  static cl fieldAccessorTable12;
  static bg_2 descriptor13;
  static cl fieldAccessorTable13;
  static bg_2 descriptor14;
  static cl fieldAccessorTable14;
  static bg_2 descriptor15;
  static cl fieldAccessorTable15;
  static bg_2 descriptor16;
  static cl fieldAccessorTable16;
  static bg_2 descriptor17;
  static cl fieldAccessorTable17;
  static bg_2 descriptor18;
  static cl fieldAccessorTable18;
  static bg_2 descriptor19;
  static cl fieldAccessorTable19;
  static bg_2 descriptor20;
  static cl fieldAccessorTable20;
  static bg_2 descriptor21;
  static cl fieldAccessorTable21;
  static bg_2 descriptor22;
  static cl fieldAccessorTable22;
  static bg_2 descriptor23;
  static cl fieldAccessorTable23;
  static bg_2 descriptor24;
  static cl fieldAccessorTable24;
  static bg_2 descriptor25;
  static cl fieldAccessorTable25;
  static bg_2 descriptor26;
  static cl fieldAccessorTable26;
  static bg_2 descriptor27;
  static cl fieldAccessorTable27;
  static bg_2 descriptor28;
  static cl fieldAccessorTable28;
  static bg_2 descriptor29;
  static cl fieldAccessorTable29;
  static bg_2 descriptor30;
  static cl fieldAccessorTable30;
  static bg_2 descriptor31;
  static cl fieldAccessorTable31;
  static bg_2 descriptor32;
  static cl fieldAccessorTable32;
  static bg_2 descriptor33;
  static cl fieldAccessorTable33;
  static bg_2 descriptor34;
  static cl fieldAccessorTable34;
  static bg_2 descriptor35;
  static cl fieldAccessorTable35;
  static bg_2 descriptor36;
  static cl fieldAccessorTable36;
  static bg_2 descriptor37;
  static cl fieldAccessorTable37;
  static bg_2 descriptor38;
  static cl fieldAccessorTable38;
  static bg_2 descriptor39;
  static cl fieldAccessorTable39;
  static bg_2 descriptor40;
  static cl fieldAccessorTable40;
  static bg_2 descriptor41;
  static cl fieldAccessorTable41;
  static bg_2 descriptor42;
  static cl fieldAccessorTable42;
  static bg_2 descriptor43;
  static cl fieldAccessorTable43;
  static bg_2 descriptor44;
  static cl fieldAccessorTable44;
  static bg_2 descriptor45;
  static cl fieldAccessorTable45;
  static bg_2 descriptor46;
  static cl fieldAccessorTable46;
  static bg_2 descriptor47;
  static cl fieldAccessorTable47;
  static bg_2 descriptor48;
  static cl fieldAccessorTable48;
  static bg_2 descriptor49;
  static cl fieldAccessorTable49;
  static bg_2 descriptor50;
  static cl fieldAccessorTable50;
  static bg_2 descriptor51;
  static cl fieldAccessorTable51;
  static bg_2 descriptor52;
  static cl fieldAccessorTable52;
  static bg_2 descriptor53;
  static cl fieldAccessorTable53;
  static bg_2 descriptor54;
  static cl fieldAccessorTable54;
  static bg_2 descriptor55;
  static cl fieldAccessorTable55;
  static bg_2 descriptor56;
  static cl fieldAccessorTable56;
  static bg_2 descriptor57;
  static cl fieldAccessorTable57;
  static bg_2 descriptor58;
  static cl fieldAccessorTable58;
  static bg_2 descriptor59;
  static cl fieldAccessorTable59;
  static bg_2 descriptor60;
  static cl fieldAccessorTable60;
  static bg_2 descriptor61;
  static cl fieldAccessorTable61;
  static bg_2 descriptor62;
  static cl fieldAccessorTable62;
  static bg_2 descriptor63;
  static cl fieldAccessorTable63;
  static bg_2 descriptor64;
  static cl fieldAccessorTable64;
  static bg_2 descriptor65;
  static cl fieldAccessorTable65;
  static bg_2 descriptor66;
  static cl fieldAccessorTable66;
  static bg_2 descriptor67;
  static cl fieldAccessorTable67;
  static bg_2 descriptor68;
  static cl fieldAccessorTable68;
  static bg_2 descriptor69;
  static cl fieldAccessorTable69;
  /**
   * Record2 reads pair 70. Its getDescriptor() and vP() must keep pointing at the same number.
   */
  static bg_2 descriptor70;
  static cl fieldAccessorTable70;
  static bg_2 descriptor71;
  static cl fieldAccessorTable71;
  static bg_2 descriptor72;
  static cl fieldAccessorTable72;
  /**
   * Profile3 reads pair 73, and ProfileBuilder3.wm() reaches the same descriptor through
   * Profile3.getDescriptor().
   */
  static bg_2 descriptor73;
  static cl fieldAccessorTable73;
  /**
   * Counter reads pair 74. CounterBuilder.wm() goes through Counter.getDescriptor(), so only
   * Counter names the number.
   */
  static bg_2 descriptor74;
  static cl fieldAccessorTable74;
  static bg_2 descriptor75;
  static cl fieldAccessorTable75;
  static bg_2 descriptor76;
  static cl fieldAccessorTable76;
  static bg_2 descriptor77;
  static cl fieldAccessorTable77;
  static bg_2 descriptor78;
  static cl fieldAccessorTable78;
  static bg_2 descriptor79;
  static cl fieldAccessorTable79;
  static bg_2 descriptor80;
  static cl fieldAccessorTable80;
  static bg_2 descriptor81;
  static cl fieldAccessorTable81;
  static bg_2 descriptor82;
  static cl fieldAccessorTable82;
  static bg_2 descriptor83;
  static cl fieldAccessorTable83;
  static bg_2 descriptor84;
  static cl fieldAccessorTable84;
  static bg_2 descriptor85;
  static cl fieldAccessorTable85;
  static bg_2 descriptor86;
  static cl fieldAccessorTable86;
  static bg_2 descriptor87;
  static cl fieldAccessorTable87;
  static bg_2 descriptor88;
  static cl fieldAccessorTable88;
  static bg_2 descriptor89;
  static cl fieldAccessorTable89;
  static bg_2 descriptor90;
  static cl fieldAccessorTable90;
  static bg_2 descriptor91;
  static cl fieldAccessorTable91;
  static bg_2 descriptor92;
  static cl fieldAccessorTable92;
  static bg_2 descriptor93;
  static cl fieldAccessorTable93;
  static bg_2 descriptor94;
  static cl fieldAccessorTable94;
  static bg_2 descriptor95;
  static cl fieldAccessorTable95;
  static bg_2 descriptor96;
  static cl fieldAccessorTable96;
  static bg_2 descriptor97;
  static cl fieldAccessorTable97;
  static bg_2 descriptor98;
  static cl fieldAccessorTable98;
  static bg_2 descriptor99;
  static cl fieldAccessorTable99;
  static bg_2 descriptor100;
  static cl fieldAccessorTable100;
  static bg_2 descriptor101;
  static cl fieldAccessorTable101;

}
