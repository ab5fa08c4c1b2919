/*
 * Builds one Envelope2, held in the record field, and changes it in place. Typed setters write a
 * value together with its presence flag. mergeRecord folds another Envelope2 into the record, and
 * mergeFrom walks tagged input, dispatching each tag to those same setters. A message-typed field
 * that is already present is combined with the new value rather than replaced, by seeding that
 * field type's builder with the current value first. The inherited short-named library methods
 * delegate to copy, mergeFromMessage, mergeFrom, build68 and peekRecord. Instances come from
 * newBuilder; once build68 or buildPartial hands the record out, the field is null and this
 * builder cannot produce another message.
 */
package app.messages;

/**
 * Holds no state besides record, so the setters, merges and has/get pairs all read or write that
 * one Envelope2 in place. Its only static factory is newBuilder.
 */
public final class RecordBuilder4 extends ah.ch_2 {
  /**
   * The message under construction. newBuilder sets it to a fresh Envelope2, and buildPartial sets
   * it back to null after returning it, so a non-null value means the builder is still usable. The
   * setters store the references they are given directly into this object.
   */
  private Envelope2 record;

  // Library builder entry points, each delegating to the typed method below.
  @Override
  public ah.c_2 a(ah.cx other) {
    // Generic merge of another message, routed to mergeFromMessage. That method picks the typed
    // field-by-field path when the argument is an Envelope2 and otherwise defers to the
    // superclass.
    return mergeFromMessage(other);
  }

  /**
   * Stream merge overload with return type ah.c_2. It and the b and c overloads below run the same
   * mergeFrom loop and return this builder, so a change to the parse loop reaches all three at
   * once.
   */
  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  /**
   * Same mergeFrom call as the a overload above, with the return narrowed to ah.e_2; the result is
   * still this builder.
   */
  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  /**
   * Third stream overload, typed ah.da. It returns this builder once mergeFrom's loop exits,
   * either on tag 0 or when a rejects a tag.
   */
  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  /**
   * Returns a new builder made by copy rather than by Object.clone's field-by-field copy, so the
   * clone gets its own Envelope2 and does not share record with this builder. Sub-message objects
   * are still shared by reference, as described at copy.
   */
  @Override
  public Object clone() {
    return copy();
  }

  /**
   * Another message-merge entry, typed ah.cy; it has the same effect as a(ah.cx) and returns this
   * builder.
   */
  @Override
  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
  }

  /**
   * ux, uy and wq each return a fresh copy. None of them builds this builder or clears its record,
   * so calling them leaves this builder usable.
   */
  @Override
  public ah.c_2 ux() {
    return copy();
  }

  /**
   * Copy entry typed ah.e_2; it behaves like ux and leaves this builder's record untouched.
   */
  @Override
  public ah.e_2 uy() {
    return copy();
  }

  /**
   * Exposes the live record, not a copy. The result reflects setter calls made after it is
   * obtained, and it is null once the record has been built.
   */
  @Override
  protected ah.cf_2 wp() {
    return peekRecord();
  }

  /**
   * Copy entry typed as the superclass ah.ch_2; it goes through copy, so the returned builder owns
   * a separate Envelope2.
   */
  @Override
  public ah.ch_2 wq() {
    return copy();
  }

  /**
   * wr and ws both finish through build68. When the record is set but not initialized they throw
   * what b(record) returns; on success they end this builder's use, because buildPartial nulls
   * record.
   */
  @Override
  public ah.cx wr() {
    return build68();
  }

  /**
   * Same path as wr, typed ah.cz; a second call after a successful build reaches buildPartial's
   * IllegalStateException.
   */
  @Override
  public ah.cz ws() {
    return build68();
  }

  /**
   * The private constructor leaves record null; newBuilder is what attaches a fresh Envelope2
   * before the builder is returned.
   */
  private RecordBuilder4() {}

  /**
   * Package-private factory, also used by copy. Each call creates a new Envelope2, so two builders
   * obtained here start out with distinct records.
   */
  static RecordBuilder4 newBuilder() {
    RecordBuilder4 $result = new RecordBuilder4();
    $result.record = new Envelope2();
    return $result;
  }

  /**
   * Returns the record reference itself, so changing the returned object changes what this builder
   * will later build.
   */
  protected Envelope2 peekRecord() {
    return record;
  }

  /**
   * Copies by merging the current record into a fresh builder. On the fresh record no message
   * field is set yet, so each mergeFieldN stores the incoming object directly. The copy therefore
   * gets its own Envelope2 but shares each sub-message instance with this builder. name, timeStamp
   * and version are copied through their setters.
   */
  public RecordBuilder4 copy() {
    return newBuilder().mergeRecord(record);
  }

  /**
   * The descriptor comes from the Envelope2 class, not from record, so this still works after a
   * build has set record to null.
   */
  @Override
  public ah.bg_2 wm() {
    return Envelope2.getDescriptor();
  }

  /**
   * Delegates to record, so it needs record to be non-null. build68 checks for null before calling
   * it, so a second build reports the IllegalStateException from buildPartial instead.
   */
  @Override
  public boolean isInitialized() {
    return record.isInitialized();
  }

  /**
   * Validates before handing the record out. A set but uninitialized record makes it throw what
   * b(record) returns, which must be unchecked because build68 declares no throws clause. When
   * record is already null the check is skipped, so buildPartial can report the repeated build
   * with its IllegalStateException.
   */
  public Envelope2 build68() {
    if (record != null && !isInitialized()) {
      throw b(record);
    }
    return buildPartial();
  }

  /**
   * Like build68, but an uninitialized record is reported by throwing b(record).CH(), which is
   * declared as ah.cw, in place of the unchecked value that b(record) returns.
   */
  final Envelope2 buildChecked() throws ah.cw {
    if (!isInitialized()) {
      throw b(record).CH();
    }
    return buildPartial();
  }

  /**
   * Returns the record without checking initialization and detaches it, so this builder can no
   * longer write into a message that has been returned. A second call finds record null and
   * throws. The nested builders in the parse cases are finished this way, so partly filled
   * sub-messages are still stored.
   */
  public Envelope2 buildPartial() {
    if (record == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }
    // The reference is taken before the field is cleared; swapping this line with the next would
    // make the method return null.
    Envelope2 returnMe = record;
    // Clearing the field makes any later setter dereference a null record and throw, rather than
    // changing a message that has already been returned.
    record = null;
    return returnMe;
  }

  /**
   * Typed dispatch: another Envelope2 is merged field by field through mergeRecord; any other
   * message type goes to the superclass's a method. This builder is returned on both paths.
   */
  public RecordBuilder4 mergeFromMessage(ah.cx other) {
    if (other instanceof Envelope2) {
      return mergeRecord((Envelope2) other);
    }
    super.a(other);
    return this;
  }

  /**
   * Folds other into record. A scalar field present in other overwrites ours, a message field
   * present in other is combined through its mergeFieldN, and a field absent in other leaves ours
   * untouched. Example: ours has version 3 and field100 A, and other has version 5 and no
   * field100; afterwards version is 5 and field100 is still A.
   */
  public RecordBuilder4 mergeRecord(Envelope2 other) {
    // This is an identity test against the shared default instance. Merging that object returns at
    // once and skips even the trailing f call, while an empty Envelope2 that is a different object
    // still goes through every has check.
    if (other == Envelope2.getDefaultInstance()) return this;
    // name, timeStamp and version go through their setters, so an incoming value replaces ours
    // instead of being combined with it.
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasTimeStamp()) {
      setTimeStamp(other.getTimeStamp());
    }
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    // From here on, each message field present in other is merged into ours through its
    // mergeFieldN. Each check touches a different field, so the order of these blocks does not
    // change the result.
    if (other.hasField100()) {
      mergeField100(other.getField100());
    }
    if (other.hasField101()) {
      mergeField101(other.getField101());
    }
    if (other.hasField102()) {
      mergeField102(other.getField102());
    }
    if (other.hasField103()) {
      mergeField103(other.getField103());
    }
    if (other.hasField104()) {
      mergeField104(other.getField104());
    }
    if (other.hasField105()) {
      mergeField105(other.getField105());
    }
    if (other.hasField106()) {
      mergeField106(other.getField106());
    }
    if (other.hasField107()) {
      mergeField107(other.getField107());
    }
    if (other.hasField108()) {
      mergeField108(other.getField108());
    }
    if (other.hasField109()) {
      mergeField109(other.getField109());
    }
    if (other.hasField110()) {
      mergeField110(other.getField110());
    }
    if (other.hasField111()) {
      mergeField111(other.getField111());
    }
    if (other.hasField112()) {
      mergeField112(other.getField112());
    }
    if (other.hasField113()) {
      mergeField113(other.getField113());
    }
    if (other.hasField114()) {
      mergeField114(other.getField114());
    }
    if (other.hasField115()) {
      mergeField115(other.getField115());
    }
    // Field numbers jump here from 115 to 120, and there are gaps again later. mergeRecord, the
    // mergeFrom switch and the accessor groups below list the same set of fields, so a new field
    // needs an entry in all three.
    if (other.hasField120()) {
      mergeField120(other.getField120());
    }
    if (other.hasField121()) {
      mergeField121(other.getField121());
    }
    if (other.hasField122()) {
      mergeField122(other.getField122());
    }
    if (other.hasField123()) {
      mergeField123(other.getField123());
    }
    if (other.hasField130()) {
      mergeField130(other.getField130());
    }
    if (other.hasField131()) {
      mergeField131(other.getField131());
    }
    if (other.hasField132()) {
      mergeField132(other.getField132());
    }
    if (other.hasField133()) {
      mergeField133(other.getField133());
    }
    if (other.hasField140()) {
      mergeField140(other.getField140());
    }
    if (other.hasField141()) {
      mergeField141(other.getField141());
    }
    if (other.hasField142()) {
      mergeField142(other.getField142());
    }
    if (other.hasField143()) {
      mergeField143(other.getField143());
    }
    if (other.hasField144()) {
      mergeField144(other.getField144());
    }
    if (other.hasField145()) {
      mergeField145(other.getField145());
    }
    if (other.hasField146()) {
      mergeField146(other.getField146());
    }
    if (other.hasField147()) {
      mergeField147(other.getField147());
    }
    if (other.hasField148()) {
      mergeField148(other.getField148());
    }
    if (other.hasField149()) {
      mergeField149(other.getField149());
    }
    if (other.hasField150()) {
      mergeField150(other.getField150());
    }
    if (other.hasField151()) {
      mergeField151(other.getField151());
    }
    if (other.hasField152()) {
      mergeField152(other.getField152());
    }
    if (other.hasField153()) {
      mergeField153(other.getField153());
    }
    // Fields 160 to 166 follow; like the others, each is merged only when other reports it
    // present, and a present field on our side is combined rather than overwritten.
    if (other.hasField160()) {
      mergeField160(other.getField160());
    }
    if (other.hasField161()) {
      mergeField161(other.getField161());
    }
    if (other.hasField162()) {
      mergeField162(other.getField162());
    }
    if (other.hasField163()) {
      mergeField163(other.getField163());
    }
    if (other.hasField164()) {
      mergeField164(other.getField164());
    }
    if (other.hasField165()) {
      mergeField165(other.getField165());
    }
    if (other.hasField166()) {
      mergeField166(other.getField166());
    }
    if (other.hasField170()) {
      mergeField170(other.getField170());
    }
    if (other.hasField171()) {
      mergeField171(other.getField171());
    }
    if (other.hasField180()) {
      mergeField180(other.getField180());
    }
    if (other.hasField181()) {
      mergeField181(other.getField181());
    }
    if (other.hasField200()) {
      mergeField200(other.getField200());
    }
    if (other.hasField201()) {
      mergeField201(other.getField201());
    }
    if (other.hasField220()) {
      mergeField220(other.getField220());
    }
    if (other.hasField221()) {
      mergeField221(other.getField221());
    }
    if (other.hasField222()) {
      mergeField222(other.getField222());
    }
    if (other.hasField223()) {
      mergeField223(other.getField223());
    }
    if (other.hasField230()) {
      mergeField230(other.getField230());
    }
    if (other.hasField231()) {
      mergeField231(other.getField231());
    }
    if (other.hasField232()) {
      mergeField232(other.getField232());
    }
    if (other.hasField233()) {
      mergeField233(other.getField233());
    }
    if (other.hasField234()) {
      mergeField234(other.getField234());
    }
    if (other.hasField235()) {
      mergeField235(other.getField235());
    }
    if (other.hasField236()) {
      mergeField236(other.getField236());
    }
    if (other.hasField237()) {
      mergeField237(other.getField237());
    }
    if (other.hasField238()) {
      mergeField238(other.getField238());
    }
    if (other.hasField239()) {
      mergeField239(other.getField239());
    }
    if (other.hasField240()) {
      mergeField240(other.getField240());
    }
    if (other.hasField241()) {
      mergeField241(other.getField241());
    }
    if (other.hasField242()) {
      mergeField242(other.getField242());
    }
    if (other.hasField243()) {
      mergeField243(other.getField243());
    }
    if (other.hasField244()) {
      mergeField244(other.getField244());
    }
    // field300, field301 and field800 are the last message fields checked. A field added later
    // needs its own check here, or mergeRecord will not carry it over.
    if (other.hasField300()) {
      mergeField300(other.getField300());
    }
    if (other.hasField301()) {
      mergeField301(other.getField301());
    }
    if (other.hasField800()) {
      mergeField800(other.getField800());
    }
    // Reached only when other is not the default instance and after all typed fields have been
    // merged; f receives what other.Cg() returns.
    f(other.Cg());
    return this;
  }

  // Reads tagged fields until tag 0 or an unknown field the library does not keep.
  public RecordBuilder4 mergeFrom(ah.h_2 input, ah.cb_2 extensionRegistry) {
    // unknownFieldsBuilder starts from what Cg() returns. Both returns from the loop pass its CO()
    // result to e before returning, so the tag-0 exit and the rejected-tag exit finish the same
    // way.
    ah.dj unknownFieldsBuilder =
      ah.dh.h(Cg());
    // Handles one tag per pass. A case that handles its tag breaks out of the switch only, so
    // control comes back here for the next tag.
    while (true) {
      // Case values follow the tag layout field number times eight plus wire type. So 10 is field
      // 1 with wire type 2, 16 and 24 are fields 2 and 3 with wire type 0, and 802 is field 100
      // with wire type 2.
      int tag = input.uA();
      switch (tag) {
        // Tag 0 cannot belong to a field, because field numbers start at 1, so it ends the loop.
        case 0:
          e(unknownFieldsBuilder.CO());
          return this;
        // Written before the numbered cases but still matches only tags that no case lists. If a
        // returns true, the break goes back to the loop; if it returns false, parsing ends with
        // the same e call as tag 0.
        default: {
          if (!a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            e(unknownFieldsBuilder.CO());
            return this;
          }
          break;
        }
        // Tag 10 = 1*8 + 2. A repeated tag 10 overwrites the earlier name, because setName
        // replaces the value rather than appending.
        case 10: {
          setName(input.readString());
          break;
        }
        // Tag 16 = 2*8 + 0. Each later occurrence replaces timeStamp, and setTimeStamp marks it
        // present even when the value read is zero.
        case 16: {
          setTimeStamp(input.uD());
          break;
        }
        // Tag 24 = 3*8 + 0; version keeps the last value read.
        case 24: {
          setVersion(input.uE());
          break;
        }
        // Tag 802 = 100*8 + 2. The fresh DeviceInfo builder is seeded with any field100 already
        // present, then passed to input.a, then finished with buildPartial and stored. A second
        // tag 802 in the same input therefore starts from the result of the first instead of
        // discarding it.
        case 802: {
          // The mergeFrom called on this builder belongs to DeviceInfoBuilder, not to this class's
          // stream mergeFrom.
          DeviceInfoBuilder $reusableField100Builder = DeviceInfo.newBuilder();
          if (hasField100()) {
            $reusableField100Builder.mergeFrom(getField100());
          }
          input.a($reusableField100Builder, extensionRegistry);
          // setField100 replaces the field, but because the builder was seeded from the old value,
          // the earlier content is carried in the new object.
          setField100($reusableField100Builder.buildPartial());
          break;
        }
        // Tag 810 = 101*8 + 2. The stored type is Settings5 while its builder class is
        // OptionsBuilder2, and seeding goes through mergeOptions, the same call mergeField101
        // uses.
        case 810: {
          OptionsBuilder2 $reusableField101Builder = Settings5.newBuilder();
          if (hasField101()) {
            $reusableField101Builder.mergeOptions(getField101());
          }
          input.a($reusableField101Builder, extensionRegistry);
          setField101($reusableField101Builder.buildPartial());
          break;
        }
        // Tag 818 = 102*8 + 2 for SyncRequest; its builder seeds with mergeMessage, which
        // mergeField102 also uses.
        case 818: {
          SyncRequestBuilder $reusableField102Builder = SyncRequest.newBuilder();
          if (hasField102()) {
            $reusableField102Builder.mergeMessage(getField102());
          }
          input.a($reusableField102Builder, extensionRegistry);
          setField102($reusableField102Builder.buildPartial());
          break;
        }
        // Tag 826 = 103*8 + 2. It follows the same sequence of seed, pass to input.a, buildPartial
        // and set, using SessionInfo5's builder.
        case 826: {
          SessionBuilder3 $reusableField103Builder = SessionInfo5.newBuilder();
          if (hasField103()) {
            $reusableField103Builder.mergeSession(getField103());
          }
          input.a($reusableField103Builder, extensionRegistry);
          setField103($reusableField103Builder.buildPartial());
          break;
        }
        // Tag 834 = 104*8 + 2 for Color3, seeded through the builder's mergeFrom.
        case 834: {
          Color3Builder $reusableField104Builder = Color3.newBuilder();
          if (hasField104()) {
            $reusableField104Builder.mergeFrom(getField104());
          }
          input.a($reusableField104Builder, extensionRegistry);
          setField104($reusableField104Builder.buildPartial());
          break;
        }
        // Tag 842 = 105*8 + 2 for Options; seeding uses mergeOptions, as in mergeField105.
        case 842: {
          OptionsBuilder $reusableField105Builder = Options.newBuilder();
          if (hasField105()) {
            $reusableField105Builder.mergeOptions(getField105());
          }
          input.a($reusableField105Builder, extensionRegistry);
          setField105($reusableField105Builder.buildPartial());
          break;
        }
        // Tag 850 = 106*8 + 2. Color2's builder merges the existing value through a method named
        // mergeSession, the same one mergeField106 uses.
        case 850: {
          ColorBuilder $reusableField106Builder = Color2.newBuilder();
          if (hasField106()) {
            $reusableField106Builder.mergeSession(getField106());
          }
          input.a($reusableField106Builder, extensionRegistry);
          setField106($reusableField106Builder.buildPartial());
          break;
        }
        // SessionInfo3's builder is finished with buildPartial, both here and in
        // mergeField107.
        case 858: {
          // Tag 858 = 107*8 + 2. The builder here comes from SessionInfo3.newBuilder() with no
          // argument and is then seeded with mergeSessionInfo, while mergeField107 passes the
          // current value to newBuilder instead.
          SessionInfoBuilder $reusableField107Builder = SessionInfo3.newBuilder();
          if (hasField107()) {
            $reusableField107Builder.mergeSessionInfo(getField107());
          }
          input.a($reusableField107Builder, extensionRegistry);
          setField107($reusableField107Builder.buildPartial());
          break;
        }
        // Tag 866 = 108*8 + 2 for SessionState.
        case 866: {
          SessionStateBuilder $reusableField108Builder = SessionState.newBuilder();
          if (hasField108()) {
            $reusableField108Builder.mergeFrom(getField108());
          }
          input.a($reusableField108Builder, extensionRegistry);
          setField108($reusableField108Builder.buildPartial());
          break;
        }
        // Tag 874 = 109*8 + 2. LoginRequest.newBuilder() yields a GradientBuilder, and seeding
        // uses mergeSessionRequest, matching mergeField109.
        case 874: {
          GradientBuilder $reusableField109Builder = LoginRequest.newBuilder();
          if (hasField109()) {
            $reusableField109Builder.mergeSessionRequest(getField109());
          }
          input.a($reusableField109Builder, extensionRegistry);
          setField109($reusableField109Builder.buildPartial());
          break;
        }
        // Tag 882 = 110*8 + 2; Request2's builder seeds via mergeFromRequest.
        case 882: {
          RequestBuilder2 $reusableField110Builder = Request2.newBuilder();
          if (hasField110()) {
            $reusableField110Builder.mergeFromRequest(getField110());
          }
          input.a($reusableField110Builder, extensionRegistry);
          setField110($reusableField110Builder.buildPartial());
          break;
        }
        // Tag 890 = 111*8 + 2; Span2's builder is a TargetBuilder seeded via mergeTarget.
        case 890: {
          TargetBuilder $reusableField111Builder = Span2.newBuilder();
          if (hasField111()) {
            $reusableField111Builder.mergeTarget(getField111());
          }
          input.a($reusableField111Builder, extensionRegistry);
          setField111($reusableField111Builder.buildPartial());
          break;
        }
        // Tag 898 = 112*8 + 2 for Header, seeded via mergeFromHeader.
        case 898: {
          HeaderBuilder $reusableField112Builder = Header.newBuilder();
          if (hasField112()) {
            $reusableField112Builder.mergeFromHeader(getField112());
          }
          input.a($reusableField112Builder, extensionRegistry);
          setField112($reusableField112Builder.buildPartial());
          break;
        }
        // Tag 906 = 113*8 + 2 for Batch2, seeded via mergeFromBatch.
        case 906: {
          BatchBuilder2 $reusableField113Builder = Batch2.newBuilder();
          if (hasField113()) {
            $reusableField113Builder.mergeFromBatch(getField113());
          }
          input.a($reusableField113Builder, extensionRegistry);
          setField113($reusableField113Builder.buildPartial());
          break;
        }
        case 914: {
          ConfigBuilder2 $reusableField114Builder = Config2.newBuilder();
          if (hasField114()) {
            $reusableField114Builder.mergeConfig(getField114());
          }
          input.a($reusableField114Builder, extensionRegistry);
          setField114($reusableField114Builder.buildPartial());
          break;
        }
        // Tag 922 = 115*8 + 2, the last case in the 100 series; the next case jumps to 962.
        case 922: {
          ReportBuilder $reusableField115Builder = Report.newBuilder();
          if (hasField115()) {
            $reusableField115Builder.mergeFromReport(getField115());
          }
          input.a($reusableField115Builder, extensionRegistry);
          setField115($reusableField115Builder.buildPartial());
          break;
        }
        // Tag 962 = 120*8 + 2. Field numbers 116 to 119 have no case, so their tags fall to
        // default and to a.
        case 962: {
          ItemListBuilder2 $reusableField120Builder = ItemList3.newBuilder();
          if (hasField120()) {
            $reusableField120Builder.mergeItems(getField120());
          }
          input.a($reusableField120Builder, extensionRegistry);
          setField120($reusableField120Builder.buildPartial());
          break;
        }
        case 970: {
          FlaggedItemListBuilder $reusableField121Builder = FlaggedItemList.newBuilder();
          if (hasField121()) {
            $reusableField121Builder.mergeItemList(getField121());
          }
          input.a($reusableField121Builder, extensionRegistry);
          setField121($reusableField121Builder.buildPartial());
          break;
        }
        case 978: {
          WrapperBuilder2 $reusableField122Builder = Wrapper2.newBuilder();
          if (hasField122()) {
            $reusableField122Builder.mergeWrapper(getField122());
          }
          input.a($reusableField122Builder, extensionRegistry);
          setField122($reusableField122Builder.buildPartial());
          break;
        }
        // Tag 986 = 123*8 + 2. ItemBatch's builder class is ItemListBuilder3, seeded via
        // mergeItemList.
        case 986: {
          ItemListBuilder3 $reusableField123Builder = ItemBatch.newBuilder();
          if (hasField123()) {
            $reusableField123Builder.mergeItemList(getField123());
          }
          input.a($reusableField123Builder, extensionRegistry);
          setField123($reusableField123Builder.buildPartial());
          break;
        }
        // Tag 1042 = 130*8 + 2, the first of the 130 to 133 group.
        case 1042: {
          Config3Builder $reusableField130Builder = Config3.newBuilder();
          if (hasField130()) {
            $reusableField130Builder.mergeFrom(getField130());
          }
          input.a($reusableField130Builder, extensionRegistry);
          setField130($reusableField130Builder.buildPartial());
          break;
        }
        // Tag 1050 = 131*8 + 2. Field 131 gets its builder from Payload.builder() rather than
        // newBuilder, and seeding still uses mergePayload.
        case 1050: {
          PayloadBuilder $reusableField131Builder = Payload.builder();
          if (hasField131()) {
            $reusableField131Builder.mergePayload(getField131());
          }
          input.a($reusableField131Builder, extensionRegistry);
          setField131($reusableField131Builder.buildPartial());
          break;
        }
        case 1058: {
          ContactBuilder $reusableField132Builder = Contact.newBuilder();
          if (hasField132()) {
            $reusableField132Builder.mergeFrom(getField132());
          }
          input.a($reusableField132Builder, extensionRegistry);
          setField132($reusableField132Builder.buildPartial());
          break;
        }
        case 1066: {
          RequestBuilder3 $reusableField133Builder = Request.newBuilder();
          if (hasField133()) {
            $reusableField133Builder.mergeRequest(getField133());
          }
          input.a($reusableField133Builder, extensionRegistry);
          setField133($reusableField133Builder.buildPartial());
          break;
        }
        // Tag 1122 = 140*8 + 2 for PublicKeyHolder, which starts the run of fields 140 to 153,
        // where each tag is 8 above the previous one.
        case 1122: {
          PublicKeyHolderBuilder $reusableField140Builder = PublicKeyHolder.newBuilder();
          if (hasField140()) {
            $reusableField140Builder.mergeFrom(getField140());
          }
          input.a($reusableField140Builder, extensionRegistry);
          setField140($reusableField140Builder.buildPartial());
          break;
        }
        case 1130: {
          ProfileBuilder $reusableField141Builder = Profile.newBuilder();
          if (hasField141()) {
            $reusableField141Builder.mergeFromProfile(getField141());
          }
          input.a($reusableField141Builder, extensionRegistry);
          setField141($reusableField141Builder.buildPartial());
          break;
        }
        case 1138: {
          EnvelopeBuilder3 $reusableField142Builder = Envelope3.newBuilder();
          if (hasField142()) {
            $reusableField142Builder.mergeEnvelope(getField142());
          }
          input.a($reusableField142Builder, extensionRegistry);
          setField142($reusableField142Builder.buildPartial());
          break;
        }
        case 1146: {
          StatusBuilder2 $reusableField143Builder = Status.newBuilder();
          if (hasField143()) {
            $reusableField143Builder.mergeStatus(getField143());
          }
          input.a($reusableField143Builder, extensionRegistry);
          setField143($reusableField143Builder.buildPartial());
          break;
        }
        // Tag 1154 = 144*8 + 2. Field 144 is finished with buildPartialMessage, as in
        // mergeField144. Fields 146, 147 and 165 do the same, so changing one of these calls means
        // changing its mergeFieldN counterpart too.
        case 1154: {
          RecordMessageBuilder $reusableField144Builder = RecordMessage.newBuilder();
          if (hasField144()) {
            $reusableField144Builder.mergeMessage(getField144());
          }
          input.a($reusableField144Builder, extensionRegistry);
          setField144($reusableField144Builder.buildPartialMessage());
          break;
        }
        case 1162: {
          ServerConfigBuilder $reusableField145Builder = ServerConfig.newBuilder();
          if (hasField145()) {
            $reusableField145Builder.mergeFrom(getField145());
          }
          input.a($reusableField145Builder, extensionRegistry);
          setField145($reusableField145Builder.buildPartial());
          break;
        }
        // Tag 1170 = 146*8 + 2; buildPartialMessage again, matching mergeField146.
        case 1170: {
          WritePageRequestBuilder $reusableField146Builder = WritePageRequest.newBuilder();
          if (hasField146()) {
            $reusableField146Builder.mergeMessage(getField146());
          }
          input.a($reusableField146Builder, extensionRegistry);
          setField146($reusableField146Builder.buildPartialMessage());
          break;
        }
        // Tag 1178 = 147*8 + 2; ReadPageRequest is also finished with buildPartialMessage.
        case 1178: {
          ReadPageRequestBuilder $reusableField147Builder = ReadPageRequest.newBuilder();
          if (hasField147()) {
            $reusableField147Builder.mergeMessage(getField147());
          }
          input.a($reusableField147Builder, extensionRegistry);
          setField147($reusableField147Builder.buildPartialMessage());
          break;
        }
        case 1186: {
          TitleBuilder $reusableField148Builder = TitleMessage.newBuilder();
          if (hasField148()) {
            $reusableField148Builder.mergeFrom(getField148());
          }
          input.a($reusableField148Builder, extensionRegistry);
          setField148($reusableField148Builder.buildPartial());
          break;
        }
        // Tag 1194 = 149*8 + 2 for Record, seeded via the builder's mergeFrom.
        case 1194: {
          RecordBuilder $reusableField149Builder = Record.newBuilder();
          if (hasField149()) {
            $reusableField149Builder.mergeFrom(getField149());
          }
          input.a($reusableField149Builder, extensionRegistry);
          setField149($reusableField149Builder.buildPartial());
          break;
        }
        case 1202: {
          SectionBuilder $reusableField150Builder = Section.newBuilder();
          if (hasField150()) {
            $reusableField150Builder.mergeFrom(getField150());
          }
          input.a($reusableField150Builder, extensionRegistry);
          setField150($reusableField150Builder.buildPartial());
          break;
        }
        case 1210: {
          PageListBuilder $reusableField151Builder = PageList.newBuilder();
          if (hasField151()) {
            $reusableField151Builder.mergeFrom(getField151());
          }
          input.a($reusableField151Builder, extensionRegistry);
          setField151($reusableField151Builder.buildPartial());
          break;
        }
        case 1218: {
          ItemBuilder $reusableField152Builder = Item2.newBuilder();
          if (hasField152()) {
            $reusableField152Builder.mergeFrom(getField152());
          }
          input.a($reusableField152Builder, extensionRegistry);
          setField152($reusableField152Builder.buildPartial());
          break;
        }
        // Tag 1226 = 153*8 + 2, the last case of the 140 to 153 run.
        case 1226: {
          PageInfoBuilder $reusableField153Builder = PageInfo.newBuilder();
          if (hasField153()) {
            $reusableField153Builder.mergeFrom(getField153());
          }
          input.a($reusableField153Builder, extensionRegistry);
          setField153($reusableField153Builder.buildPartial());
          break;
        }
        // Tag 1282 = 160*8 + 2. Report2.newBuilder() yields a RecordBuilder5, which is seeded
        // through its own mergeRecord.
        case 1282: {
          RecordBuilder5 $reusableField160Builder = Report2.newBuilder();
          if (hasField160()) {
            $reusableField160Builder.mergeRecord(getField160());
          }
          input.a($reusableField160Builder, extensionRegistry);
          setField160($reusableField160Builder.buildPartial());
          break;
        }
        case 1290: {
          RequestBuilder $reusableField161Builder = Item.newBuilder();
          if (hasField161()) {
            $reusableField161Builder.mergeFrom(getField161());
          }
          input.a($reusableField161Builder, extensionRegistry);
          setField161($reusableField161Builder.buildPartial());
          break;
        }
        case 1298: {
          SettingsBuilder $reusableField162Builder = Settings2.newBuilder();
          if (hasField162()) {
            $reusableField162Builder.mergeSettings(getField162());
          }
          input.a($reusableField162Builder, extensionRegistry);
          setField162($reusableField162Builder.buildPartial());
          break;
        }
        case 1306: {
          LabelBuilder $reusableField163Builder = Label.newBuilder();
          if (hasField163()) {
            $reusableField163Builder.mergeLabel(getField163());
          }
          input.a($reusableField163Builder, extensionRegistry);
          setField163($reusableField163Builder.buildPartial());
          break;
        }
        case 1314: {
          SettingsBuilder2 $reusableField164Builder = Flag.newBuilder();
          if (hasField164()) {
            $reusableField164Builder.mergeFrom(getField164());
          }
          input.a($reusableField164Builder, extensionRegistry);
          setField164($reusableField164Builder.buildPartial());
          break;
        }
        // Tag 1322 = 165*8 + 2, another case finished with buildPartialMessage, matching
        // mergeField165.
        case 1322: {
          SessionBuilder $reusableField165Builder = SessionInfo.newBuilder();
          if (hasField165()) {
            $reusableField165Builder.mergeSession(getField165());
          }
          input.a($reusableField165Builder, extensionRegistry);
          setField165($reusableField165Builder.buildPartialMessage());
          break;
        }
        case 1330: {
          ItemListBuilder4 $reusableField166Builder = ItemList4.newBuilder();
          if (hasField166()) {
            $reusableField166Builder.mergeItemList(getField166());
          }
          input.a($reusableField166Builder, extensionRegistry);
          setField166($reusableField166Builder.buildPartial());
          break;
        }
        // Tag 1362 = 170*8 + 2; ClientConfig's builder type is SettingsBuilder4.
        case 1362: {
          SettingsBuilder4 $reusableField170Builder = ClientConfig.newBuilder();
          if (hasField170()) {
            $reusableField170Builder.mergeFrom(getField170());
          }
          input.a($reusableField170Builder, extensionRegistry);
          setField170($reusableField170Builder.buildPartial());
          break;
        }
        case 1370: {
          ChannelInfoBuilder $reusableField171Builder = ChannelInfo.newBuilder();
          if (hasField171()) {
            $reusableField171Builder.mergeFrom(getField171());
          }
          input.a($reusableField171Builder, extensionRegistry);
          setField171($reusableField171Builder.buildPartial());
          break;
        }
        // Tag 1442 = 180*8 + 2 for PhoneNumber; tag 1450 next is field 181.
        case 1442: {
          PhoneNumberBuilder $reusableField180Builder = PhoneNumber.newBuilder();
          if (hasField180()) {
            $reusableField180Builder.mergeFrom(getField180());
          }
          input.a($reusableField180Builder, extensionRegistry);
          setField180($reusableField180Builder.buildPartial());
          break;
        }
        case 1450: {
          PhoneLabelBuilder $reusableField181Builder = PhoneLabel.newBuilder();
          if (hasField181()) {
            $reusableField181Builder.mergeFrom(getField181());
          }
          input.a($reusableField181Builder, extensionRegistry);
          setField181($reusableField181Builder.buildPartial());
          break;
        }
        // Tag 1602 = 200*8 + 2 for Span; tag 1610 next is field 201.
        case 1602: {
          SpanBuilder $reusableField200Builder = Span.newBuilder();
          if (hasField200()) {
            $reusableField200Builder.mergeFrom(getField200());
          }
          input.a($reusableField200Builder, extensionRegistry);
          setField200($reusableField200Builder.buildPartial());
          break;
        }
        case 1610: {
          RecordBuilder2 $reusableField201Builder = BoundedSpan.newBuilder();
          if (hasField201()) {
            $reusableField201Builder.mergeFrom(getField201());
          }
          input.a($reusableField201Builder, extensionRegistry);
          setField201($reusableField201Builder.buildPartial());
          break;
        }
        // Tag 1762 = 220*8 + 2, the first of fields 220 to 223.
        case 1762: {
          SessionInfoBuilder2 $reusableField220Builder = SessionInfo4.newBuilder();
          if (hasField220()) {
            $reusableField220Builder.mergeSessionInfo(getField220());
          }
          input.a($reusableField220Builder, extensionRegistry);
          setField220($reusableField220Builder.buildPartial());
          break;
        }
        case 1770: {
          SessionRequestBuilder $reusableField221Builder = SessionRequest.newBuilder();
          if (hasField221()) {
            $reusableField221Builder.mergeFrom(getField221());
          }
          input.a($reusableField221Builder, extensionRegistry);
          setField221($reusableField221Builder.buildPartial());
          break;
        }
        case 1778: {
          HeartbeatBuilder $reusableField222Builder = Heartbeat.newBuilder();
          if (hasField222()) {
            $reusableField222Builder.mergeHeartbeat(getField222());
          }
          input.a($reusableField222Builder, extensionRegistry);
          setField222($reusableField222Builder.buildPartial());
          break;
        }
        case 1786: {
          PingRequestBuilder $reusableField223Builder = PingRequest.newBuilder();
          if (hasField223()) {
            $reusableField223Builder.mergeFrom(getField223());
          }
          input.a($reusableField223Builder, extensionRegistry);
          setField223($reusableField223Builder.buildPartial());
          break;
        }
        // Tag 1842 = 230*8 + 2. It starts the run of fields 230 to 244, whose tags go 1850, 1858
        // and so on up to 1954.
        case 1842: {
          WrapperBuilder $reusableField230Builder = Wrapper.newBuilder();
          if (hasField230()) {
            $reusableField230Builder.mergeWrapper(getField230());
          }
          input.a($reusableField230Builder, extensionRegistry);
          setField230($reusableField230Builder.buildPartial());
          break;
        }
        case 1850: {
          RangeBuilder $reusableField231Builder = Range.newBuilder();
          if (hasField231()) {
            $reusableField231Builder.mergeRange(getField231());
          }
          input.a($reusableField231Builder, extensionRegistry);
          setField231($reusableField231Builder.buildPartial());
          break;
        }
        case 1858: {
          ProfileBuilder3 $reusableField232Builder = Profile3.newBuilder();
          if (hasField232()) {
            $reusableField232Builder.mergeFrom(getField232());
          }
          input.a($reusableField232Builder, extensionRegistry);
          setField232($reusableField232Builder.buildPartial());
          break;
        }
        case 1866: {
          CounterBuilder $reusableField233Builder = Counter.newBuilder();
          if (hasField233()) {
            $reusableField233Builder.mergeFrom(getField233());
          }
          input.a($reusableField233Builder, extensionRegistry);
          setField233($reusableField233Builder.buildPartial());
          break;
        }
        case 1874: {
          TimestampBuilder $reusableField234Builder = Timestamp.newBuilder();
          if (hasField234()) {
            $reusableField234Builder.mergeTimestamp(getField234());
          }
          input.a($reusableField234Builder, extensionRegistry);
          setField234($reusableField234Builder.buildPartial());
          break;
        }
        case 1882: {
          LimitBuilder $reusableField235Builder = Limit.newBuilder();
          if (hasField235()) {
            $reusableField235Builder.mergeLimit(getField235());
          }
          input.a($reusableField235Builder, extensionRegistry);
          setField235($reusableField235Builder.buildPartial());
          break;
        }
        // Tag 1890 = 236*8 + 2; PageChunk's builder seeds via mergeFromChunk.
        case 1890: {
          PageChunkBuilder $reusableField236Builder = PageChunk.newBuilder();
          if (hasField236()) {
            $reusableField236Builder.mergeFromChunk(getField236());
          }
          input.a($reusableField236Builder, extensionRegistry);
          setField236($reusableField236Builder.buildPartial());
          break;
        }
        case 1898: {
          BatchBuilder $reusableField237Builder = Batch.newBuilder();
          if (hasField237()) {
            $reusableField237Builder.mergeFromBatch(getField237());
          }
          input.a($reusableField237Builder, extensionRegistry);
          setField237($reusableField237Builder.buildPartial());
          break;
        }
        case 1906: {
          RecordBuilder3 $reusableField238Builder = Record2.newBuilder();
          if (hasField238()) {
            $reusableField238Builder.mergeFromRecord(getField238());
          }
          input.a($reusableField238Builder, extensionRegistry);
          setField238($reusableField238Builder.buildPartial());
          break;
        }
        case 1914: {
          TextBuilder $reusableField239Builder = Text.newBuilder();
          if (hasField239()) {
            $reusableField239Builder.mergeFromText(getField239());
          }
          input.a($reusableField239Builder, extensionRegistry);
          setField239($reusableField239Builder.buildPartial());
          break;
        }
        case 1922: {
          LinkButtonBuilder $reusableField240Builder = LinkButton.newBuilder();
          if (hasField240()) {
            $reusableField240Builder.mergeFromLinkButton(getField240());
          }
          input.a($reusableField240Builder, extensionRegistry);
          setField240($reusableField240Builder.buildPartial());
          break;
        }
        case 1930: {
          LinkInfoBuilder $reusableField241Builder = LinkInfo.newBuilder();
          if (hasField241()) {
            $reusableField241Builder.mergeFromInfo(getField241());
          }
          input.a($reusableField241Builder, extensionRegistry);
          setField241($reusableField241Builder.buildPartial());
          break;
        }
        case 1938: {
          LinkCardBuilder $reusableField242Builder = LinkCard.newBuilder();
          if (hasField242()) {
            $reusableField242Builder.mergeFromCard(getField242());
          }
          input.a($reusableField242Builder, extensionRegistry);
          setField242($reusableField242Builder.buildPartial());
          break;
        }
        case 1946: {
          ContentBuilder $reusableField243Builder = Content.newBuilder();
          if (hasField243()) {
            $reusableField243Builder.mergeContent(getField243());
          }
          input.a($reusableField243Builder, extensionRegistry);
          setField243($reusableField243Builder.buildPartial());
          break;
        }
        case 1954: {
          ContentBuilder2 $reusableField244Builder = Banner.newBuilder();
          if (hasField244()) {
            $reusableField244Builder.mergeFrom(getField244());
          }
          input.a($reusableField244Builder, extensionRegistry);
          setField244($reusableField244Builder.buildPartial());
          break;
        }
        // Tag 2402 = 300*8 + 2 for Detail2; tag 2410 next is field 301.
        case 2402: {
          DetailBuilder2 $reusableField300Builder = Detail2.newBuilder();
          if (hasField300()) {
            $reusableField300Builder.mergeFromDetail(getField300());
          }
          input.a($reusableField300Builder, extensionRegistry);
          setField300($reusableField300Builder.buildPartial());
          break;
        }
        case 2410: {
          ToggleSettingBuilder $reusableField301Builder = ToggleSetting.newBuilder();
          if (hasField301()) {
            $reusableField301Builder.mergeSetting(getField301());
          }
          input.a($reusableField301Builder, extensionRegistry);
          setField301($reusableField301Builder.buildPartial());
          break;
        }
        // Tag 6402 = 800*8 + 2, the highest tag with its own case; anything else unlisted reaches
        // default.
        case 6402: {
          EventInfoBuilder $reusableField800Builder = EventInfo.newBuilder();
          if (hasField800()) {
            $reusableField800Builder.mergeEventInfo(getField800());
          }
          input.a($reusableField800Builder, extensionRegistry);
          // As in the other message cases, the field is replaced only after input.a returns. If
          // that call throws, field800 keeps its earlier value.
          setField800($reusableField800Builder.buildPartial());
          break;
        }
      }
    }
  }

  /**
   * Null is rejected before either field is written, so a failed call leaves hasName and name
   * unchanged.
   */
  public RecordBuilder4 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The flag and the value are written together. This requires record to be non-null, which
    // holds until a build call clears it.
    record.hasName = true;
    record.name = value;
    return this;
  }

  /**
   * Primitive setter, so there is no null check. A zero is stored and marked present like any
   * other value, so presence cannot be inferred from the value.
   */
  public RecordBuilder4 setTimeStamp(long value) {
    record.hasTimeStamp = true;
    record.timeStamp = value;
    return this;
  }

  /**
   * Same pattern as setTimeStamp for the int version; the parse loop calls it for tag 24, and
   * mergeRecord calls it when other has a version.
   */
  public RecordBuilder4 setVersion(int value) {
    record.hasVersion = true;
    record.version = value;
    return this;
  }

  /**
   * Reads presence through record, so it reflects every setter and merge applied so far; the tag
   * 802 case uses it to decide whether to seed.
   */
  public boolean hasField100() {
    return record.hasField100();
  }

  /**
   * Returns whatever record.getField100() yields; what comes back when field100 is unset is up to
   * Envelope2.
   */
  public DeviceInfo getField100() {
    return record.getField100();
  }

  /**
   * Replaces field100 outright, unlike mergeField100. The tag 802 case uses it after it has
   * already folded the old value into the new one.
   */
  public RecordBuilder4 setField100(DeviceInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField100 = true;
    record.field100 = value;
    return this;
  }

  /**
   * Combines rather than replaces. Example: field100 holds a non-default A and value is B, so the
   * result is DeviceInfo.newBuilderFrom(A).mergeFrom(B).buildPartial(). With field100 unset, or
   * set to the default instance, B itself is stored.
   */
  public RecordBuilder4 mergeField100(DeviceInfo value) {
    // The != is an identity test, so only the shared default object takes the direct-store path;
    // an empty DeviceInfo that is a separate object still goes through the merge builder.
    if (record.hasField100() && record.field100 != DeviceInfo.getDefaultInstance()) {
      record.field100 =
          DeviceInfo.newBuilderFrom(record.field100).mergeFrom(value).buildPartial();
    } else {
      record.field100 = value;
    }
    // Presence is set after either branch, so after any mergeField100 call hasField100 is true.
    record.hasField100 = true;
    return this;
  }

  /**
   * Mirrors record's flag; the tag 810 case checks it before seeding its builder.
   */
  public boolean hasField101() {
    return record.hasField101();
  }

  public Settings5 getField101() {
    return record.getField101();
  }

  /**
   * Same contract as setField100, for Settings5: null throws and nothing changes.
   */
  public RecordBuilder4 setField101(Settings5 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField101 = true;
    record.field101 = value;
    return this;
  }

  /**
   * Field 101 is combined through Settings5.newBuilderFrom(current).mergeOptions(value), the same
   * merge method the tag 810 case uses to seed its builder.
   */
  public RecordBuilder4 mergeField101(Settings5 value) {
    if (record.hasField101() && record.field101 != Settings5.getDefaultInstance()) {
      record.field101 =
          Settings5.newBuilderFrom(record.field101).mergeOptions(value).buildPartial();
    } else {
      record.field101 = value;
    }
    record.hasField101 = true;
    return this;
  }

  public boolean hasField102() {
    return record.hasField102();
  }

  public SyncRequest getField102() {
    return record.getField102();
  }

  public RecordBuilder4 setField102(SyncRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField102 = true;
    record.field102 = value;
    return this;
  }

  /**
   * mergeMessage here matches the seeding call in the tag 818 case, so stream parsing and
   * mergeRecord combine SyncRequest values through the same method.
   */
  public RecordBuilder4 mergeField102(SyncRequest value) {
    if (record.hasField102() && record.field102 != SyncRequest.getDefaultInstance()) {
      record.field102 =
          SyncRequest.newBuilderFrom(record.field102).mergeMessage(value).buildPartial();
    } else {
      record.field102 = value;
    }
    record.hasField102 = true;
    return this;
  }

  public boolean hasField103() {
    return record.hasField103();
  }

  public SessionInfo5 getField103() {
    return record.getField103();
  }

  public RecordBuilder4 setField103(SessionInfo5 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField103 = true;
    record.field103 = value;
    return this;
  }

  /**
   * SessionInfo5 values combine through newBuilderFrom and mergeSession, as the tag 826 case does.
   */
  public RecordBuilder4 mergeField103(SessionInfo5 value) {
    if (record.hasField103() && record.field103 != SessionInfo5.getDefaultInstance()) {
      record.field103 =
          SessionInfo5.newBuilderFrom(record.field103).mergeSession(value).buildPartial();
    } else {
      record.field103 = value;
    }
    record.hasField103 = true;
    return this;
  }

  public boolean hasField104() {
    return record.hasField104();
  }

  public Color3 getField104() {
    return record.getField104();
  }

  public RecordBuilder4 setField104(Color3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField104 = true;
    record.field104 = value;
    return this;
  }

  /**
   * Color3: newBuilderFrom(current), then mergeFrom(value), then buildPartial.
   */
  public RecordBuilder4 mergeField104(Color3 value) {
    if (record.hasField104() && record.field104 != Color3.getDefaultInstance()) {
      record.field104 = Color3.newBuilderFrom(record.field104).mergeFrom(value).buildPartial();
    } else {
      record.field104 = value;
    }
    record.hasField104 = true;
    return this;
  }

  public boolean hasField105() {
    return record.hasField105();
  }

  public Options getField105() {
    return record.getField105();
  }

  public RecordBuilder4 setField105(Options value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField105 = true;
    record.field105 = value;
    return this;
  }

  /**
   * Field 105 starts from Options.mergeFrom(current) rather than a newBuilderFrom factory;
   * mergeOptions and buildPartial are applied to what that returns.
   */
  public RecordBuilder4 mergeField105(Options value) {
    if (record.hasField105() && record.field105 != Options.getDefaultInstance()) {
      record.field105 = Options.mergeFrom(record.field105).mergeOptions(value).buildPartial();
    } else {
      record.field105 = value;
    }
    record.hasField105 = true;
    return this;
  }

  public boolean hasField106() {
    return record.hasField106();
  }

  public Color2 getField106() {
    return record.getField106();
  }

  public RecordBuilder4 setField106(Color2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField106 = true;
    record.field106 = value;
    return this;
  }

  /**
   * Color2 values combine through mergeSession, matching the tag 850 case.
   */
  public RecordBuilder4 mergeField106(Color2 value) {
    if (record.hasField106() && record.field106 != Color2.getDefaultInstance()) {
      record.field106 = Color2.newBuilderFrom(record.field106).mergeSession(value).buildPartial();
    } else {
      record.field106 = value;
    }
    record.hasField106 = true;
    return this;
  }

  public boolean hasField107() {
    return record.hasField107();
  }

  public SessionInfo3 getField107() {
    return record.getField107();
  }

  public RecordBuilder4 setField107(SessionInfo3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField107 = true;
    record.field107 = value;
    return this;
  }

  /**
   * Uses buildPartial, matching the parse case for this field in mergeFrom.
   */
  public RecordBuilder4 mergeField107(SessionInfo3 value) {
    // Starts from SessionInfo3.newBuilder(current), the one-argument form, and chains
    // mergeSessionInfo; a default or absent current value is replaced by value as is.
    if (record.hasField107() && record.field107 != SessionInfo3.getDefaultInstance()) {
      record.field107 =
          SessionInfo3.newBuilder(record.field107).mergeSessionInfo(value).buildPartial();
    } else {
      record.field107 = value;
    }
    record.hasField107 = true;
    return this;
  }

  public boolean hasField108() {
    return record.hasField108();
  }

  public SessionState getField108() {
    return record.getField108();
  }

  public RecordBuilder4 setField108(SessionState value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField108 = true;
    record.field108 = value;
    return this;
  }

  /**
   * SessionState uses the plain newBuilderFrom and mergeFrom pair.
   */
  public RecordBuilder4 mergeField108(SessionState value) {
    if (record.hasField108() && record.field108 != SessionState.getDefaultInstance()) {
      record.field108 =
          SessionState.newBuilderFrom(record.field108).mergeFrom(value).buildPartial();
    } else {
      record.field108 = value;
    }
    record.hasField108 = true;
    return this;
  }

  public boolean hasField109() {
    return record.hasField109();
  }

  public LoginRequest getField109() {
    return record.getField109();
  }

  public RecordBuilder4 setField109(LoginRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField109 = true;
    record.field109 = value;
    return this;
  }

  /**
   * LoginRequest merges through mergeSessionRequest, the same method the tag 874 case uses to
   * seed.
   */
  public RecordBuilder4 mergeField109(LoginRequest value) {
    if (record.hasField109() && record.field109 != LoginRequest.getDefaultInstance()) {
      record.field109 =
          LoginRequest.newBuilderFrom(record.field109).mergeSessionRequest(value).buildPartial();
    } else {
      record.field109 = value;
    }
    record.hasField109 = true;
    return this;
  }

  public boolean hasField110() {
    return record.hasField110();
  }

  public Request2 getField110() {
    return record.getField110();
  }

  public RecordBuilder4 setField110(Request2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField110 = true;
    record.field110 = value;
    return this;
  }

  /**
   * Request2 starts from builderFrom(current); mergeFromRequest matches the tag 882 case.
   */
  public RecordBuilder4 mergeField110(Request2 value) {
    if (record.hasField110() && record.field110 != Request2.getDefaultInstance()) {
      record.field110 =
          Request2.builderFrom(record.field110).mergeFromRequest(value).buildPartial();
    } else {
      record.field110 = value;
    }
    record.hasField110 = true;
    return this;
  }

  public boolean hasField111() {
    return record.hasField111();
  }

  public Span2 getField111() {
    return record.getField111();
  }

  public RecordBuilder4 setField111(Span2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField111 = true;
    record.field111 = value;
    return this;
  }

  /**
   * Span2 combines through builderFrom and mergeTarget.
   */
  public RecordBuilder4 mergeField111(Span2 value) {
    if (record.hasField111() && record.field111 != Span2.getDefaultInstance()) {
      record.field111 =
          Span2.builderFrom(record.field111).mergeTarget(value).buildPartial();
    } else {
      record.field111 = value;
    }
    record.hasField111 = true;
    return this;
  }

  public boolean hasField112() {
    return record.hasField112();
  }

  public Header getField112() {
    return record.getField112();
  }

  public RecordBuilder4 setField112(Header value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField112 = true;
    record.field112 = value;
    return this;
  }

  /**
   * Header starts from Header.newBuilder(current), a one-argument newBuilder form that Batch2,
   * Report and Request also use below.
   */
  public RecordBuilder4 mergeField112(Header value) {
    if (record.hasField112() && record.field112 != Header.getDefaultInstance()) {
      record.field112 =
          Header.newBuilder(record.field112).mergeFromHeader(value).buildPartial();
    } else {
      record.field112 = value;
    }
    record.hasField112 = true;
    return this;
  }

  public boolean hasField113() {
    return record.hasField113();
  }

  public Batch2 getField113() {
    return record.getField113();
  }

  public RecordBuilder4 setField113(Batch2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField113 = true;
    record.field113 = value;
    return this;
  }

  /**
   * Batch2 merges via mergeFromBatch, the same call the tag 906 case seeds with.
   */
  public RecordBuilder4 mergeField113(Batch2 value) {
    if (record.hasField113() && record.field113 != Batch2.getDefaultInstance()) {
      record.field113 =
          Batch2.newBuilder(record.field113).mergeFromBatch(value).buildPartial();
    } else {
      record.field113 = value;
    }
    record.hasField113 = true;
    return this;
  }

  public boolean hasField114() {
    return record.hasField114();
  }

  public Config2 getField114() {
    return record.getField114();
  }

  public RecordBuilder4 setField114(Config2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField114 = true;
    record.field114 = value;
    return this;
  }

  /**
   * Config2 combines through newBuilderFrom and mergeConfig.
   */
  public RecordBuilder4 mergeField114(Config2 value) {
    if (record.hasField114() && record.field114 != Config2.getDefaultInstance()) {
      record.field114 =
          Config2.newBuilderFrom(record.field114).mergeConfig(value).buildPartial();
    } else {
      record.field114 = value;
    }
    record.hasField114 = true;
    return this;
  }

  public boolean hasField115() {
    return record.hasField115();
  }

  public Report getField115() {
    return record.getField115();
  }

  public RecordBuilder4 setField115(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField115 = true;
    record.field115 = value;
    return this;
  }

  /**
   * Report merges via newBuilder(current) and mergeFromReport.
   */
  public RecordBuilder4 mergeField115(Report value) {
    if (record.hasField115() && record.field115 != Report.getDefaultInstance()) {
      record.field115 =
          Report.newBuilder(record.field115).mergeFromReport(value).buildPartial();
    } else {
      record.field115 = value;
    }
    record.hasField115 = true;
    return this;
  }

  public boolean hasField120() {
    return record.hasField120();
  }

  public ItemList3 getField120() {
    return record.getField120();
  }

  public RecordBuilder4 setField120(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField120 = true;
    record.field120 = value;
    return this;
  }

  /**
   * ItemList3 merges via mergeItems, the same method the tag 962 case seeds with.
   */
  public RecordBuilder4 mergeField120(ItemList3 value) {
    if (record.hasField120() && record.field120 != ItemList3.getDefaultInstance()) {
      record.field120 =
          ItemList3.newBuilderFrom(record.field120).mergeItems(value).buildPartial();
    } else {
      record.field120 = value;
    }
    record.hasField120 = true;
    return this;
  }

  public boolean hasField121() {
    return record.hasField121();
  }

  public FlaggedItemList getField121() {
    return record.getField121();
  }

  public RecordBuilder4 setField121(FlaggedItemList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField121 = true;
    record.field121 = value;
    return this;
  }

  /**
   * FlaggedItemList combines through mergeItemList.
   */
  public RecordBuilder4 mergeField121(FlaggedItemList value) {
    if (record.hasField121() && record.field121 != FlaggedItemList.getDefaultInstance()) {
      record.field121 =
          FlaggedItemList.newBuilderFrom(record.field121).mergeItemList(value).buildPartial();
    } else {
      record.field121 = value;
    }
    record.hasField121 = true;
    return this;
  }

  public boolean hasField122() {
    return record.hasField122();
  }

  public Wrapper2 getField122() {
    return record.getField122();
  }

  public RecordBuilder4 setField122(Wrapper2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField122 = true;
    record.field122 = value;
    return this;
  }

  /**
   * Wrapper2 combines through mergeWrapper.
   */
  public RecordBuilder4 mergeField122(Wrapper2 value) {
    if (record.hasField122() && record.field122 != Wrapper2.getDefaultInstance()) {
      record.field122 =
          Wrapper2.newBuilderFrom(record.field122).mergeWrapper(value).buildPartial();
    } else {
      record.field122 = value;
    }
    record.hasField122 = true;
    return this;
  }

  public boolean hasField123() {
    return record.hasField123();
  }

  public ItemBatch getField123() {
    return record.getField123();
  }

  public RecordBuilder4 setField123(ItemBatch value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField123 = true;
    record.field123 = value;
    return this;
  }

  /**
   * ItemBatch merges via mergeItemList, matching the tag 986 case.
   */
  public RecordBuilder4 mergeField123(ItemBatch value) {
    if (record.hasField123() && record.field123 != ItemBatch.getDefaultInstance()) {
      record.field123 =
          ItemBatch.newBuilderFrom(record.field123).mergeItemList(value).buildPartial();
    } else {
      record.field123 = value;
    }
    record.hasField123 = true;
    return this;
  }

  public boolean hasField130() {
    return record.hasField130();
  }

  public Config3 getField130() {
    return record.getField130();
  }

  public RecordBuilder4 setField130(Config3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField130 = true;
    record.field130 = value;
    return this;
  }

  /**
   * Config3 uses newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField130(Config3 value) {
    if (record.hasField130() && record.field130 != Config3.getDefaultInstance()) {
      record.field130 =
          Config3.newBuilderFrom(record.field130).mergeFrom(value).buildPartial();
    } else {
      record.field130 = value;
    }
    record.hasField130 = true;
    return this;
  }

  public boolean hasField131() {
    return record.hasField131();
  }

  public Payload getField131() {
    return record.getField131();
  }

  public RecordBuilder4 setField131(Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField131 = true;
    record.field131 = value;
    return this;
  }

  /**
   * Payload values combine through mergePayload, mirroring the tag 1050 case even though that case
   * builds with Payload.builder().
   */
  public RecordBuilder4 mergeField131(Payload value) {
    if (record.hasField131() && record.field131 != Payload.getDefaultInstance()) {
      record.field131 = Payload.newBuilderFrom(record.field131).mergePayload(value).buildPartial();
    } else {
      record.field131 = value;
    }
    record.hasField131 = true;
    return this;
  }

  public boolean hasField132() {
    return record.hasField132();
  }

  public Contact getField132() {
    return record.getField132();
  }

  public RecordBuilder4 setField132(Contact value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField132 = true;
    record.field132 = value;
    return this;
  }

  /**
   * Contact: newBuilderFrom(current).mergeFrom(value).buildPartial().
   */
  public RecordBuilder4 mergeField132(Contact value) {
    if (record.hasField132() && record.field132 != Contact.getDefaultInstance()) {
      record.field132 =
          Contact.newBuilderFrom(record.field132).mergeFrom(value).buildPartial();
    } else {
      record.field132 = value;
    }
    record.hasField132 = true;
    return this;
  }

  public boolean hasField133() {
    return record.hasField133();
  }

  public Request getField133() {
    return record.getField133();
  }

  public RecordBuilder4 setField133(Request value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField133 = true;
    record.field133 = value;
    return this;
  }

  /**
   * Request starts from newBuilder(current) and merges via mergeRequest.
   */
  public RecordBuilder4 mergeField133(Request value) {
    if (record.hasField133() && record.field133 != Request.getDefaultInstance()) {
      record.field133 =
          Request.newBuilder(record.field133).mergeRequest(value).buildPartial();
    } else {
      record.field133 = value;
    }
    record.hasField133 = true;
    return this;
  }

  public boolean hasField140() {
    return record.hasField140();
  }

  public PublicKeyHolder getField140() {
    return record.getField140();
  }

  public RecordBuilder4 setField140(PublicKeyHolder value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField140 = true;
    record.field140 = value;
    return this;
  }

  /**
   * PublicKeyHolder uses newBuilderFrom and mergeFrom; with no non-default value present, the
   * given object is stored as is.
   */
  public RecordBuilder4 mergeField140(PublicKeyHolder value) {
    if (record.hasField140() && record.field140 != PublicKeyHolder.getDefaultInstance()) {
      record.field140 =
          PublicKeyHolder.newBuilderFrom(record.field140).mergeFrom(value).buildPartial();
    } else {
      record.field140 = value;
    }
    record.hasField140 = true;
    return this;
  }

  public boolean hasField141() {
    return record.hasField141();
  }

  public Profile getField141() {
    return record.getField141();
  }

  public RecordBuilder4 setField141(Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField141 = true;
    record.field141 = value;
    return this;
  }

  /**
   * Profile starts from builderFrom(current) and merges via mergeFromProfile.
   */
  public RecordBuilder4 mergeField141(Profile value) {
    if (record.hasField141() && record.field141 != Profile.getDefaultInstance()) {
      record.field141 =
          Profile.builderFrom(record.field141).mergeFromProfile(value).buildPartial();
    } else {
      record.field141 = value;
    }
    record.hasField141 = true;
    return this;
  }

  public boolean hasField142() {
    return record.hasField142();
  }

  public Envelope3 getField142() {
    return record.getField142();
  }

  public RecordBuilder4 setField142(Envelope3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField142 = true;
    record.field142 = value;
    return this;
  }

  /**
   * Envelope3 combines through mergeEnvelope.
   */
  public RecordBuilder4 mergeField142(Envelope3 value) {
    if (record.hasField142() && record.field142 != Envelope3.getDefaultInstance()) {
      record.field142 =
          Envelope3.newBuilderFrom(record.field142).mergeEnvelope(value).buildPartial();
    } else {
      record.field142 = value;
    }
    record.hasField142 = true;
    return this;
  }

  public boolean hasField143() {
    return record.hasField143();
  }

  public Status getField143() {
    return record.getField143();
  }

  public RecordBuilder4 setField143(Status value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField143 = true;
    record.field143 = value;
    return this;
  }

  /**
   * Status combines through mergeStatus.
   */
  public RecordBuilder4 mergeField143(Status value) {
    if (record.hasField143() && record.field143 != Status.getDefaultInstance()) {
      record.field143 =
          Status.newBuilderFrom(record.field143).mergeStatus(value).buildPartial();
    } else {
      record.field143 = value;
    }
    record.hasField143 = true;
    return this;
  }

  public boolean hasField144() {
    return record.hasField144();
  }

  public RecordMessage getField144() {
    return record.getField144();
  }

  public RecordBuilder4 setField144(RecordMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField144 = true;
    record.field144 = value;
    return this;
  }

  /**
   * Finishes with buildPartialMessage, not buildPartial, keeping this path the same as the tag
   * 1154 parse case.
   */
  public RecordBuilder4 mergeField144(RecordMessage value) {
    if (record.hasField144() && record.field144 != RecordMessage.getDefaultInstance()) {
      record.field144 =
          RecordMessage.newBuilderFrom(record.field144).mergeMessage(value).buildPartialMessage();
    } else {
      record.field144 = value;
    }
    record.hasField144 = true;
    return this;
  }

  public boolean hasField145() {
    return record.hasField145();
  }

  public ServerConfig getField145() {
    return record.getField145();
  }

  public RecordBuilder4 setField145(ServerConfig value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField145 = true;
    record.field145 = value;
    return this;
  }

  /**
   * ServerConfig starts from toBuilder(current). ChannelInfo, SessionRequest and PingRequest below
   * also use a toBuilder entry.
   */
  public RecordBuilder4 mergeField145(ServerConfig value) {
    if (record.hasField145() && record.field145 != ServerConfig.getDefaultInstance()) {
      record.field145 =
          ServerConfig.toBuilder(record.field145).mergeFrom(value).buildPartial();
    } else {
      record.field145 = value;
    }
    record.hasField145 = true;
    return this;
  }

  public boolean hasField146() {
    return record.hasField146();
  }

  public WritePageRequest getField146() {
    return record.getField146();
  }

  public RecordBuilder4 setField146(WritePageRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField146 = true;
    record.field146 = value;
    return this;
  }

  /**
   * Like field 144, WritePageRequest merges finish with buildPartialMessage.
   */
  public RecordBuilder4 mergeField146(WritePageRequest value) {
    if (record.hasField146() && record.field146 != WritePageRequest.getDefaultInstance()) {
      record.field146 =
          WritePageRequest.newBuilderFrom(record.field146).mergeMessage(value).buildPartialMessage();
    } else {
      record.field146 = value;
    }
    record.hasField146 = true;
    return this;
  }

  public boolean hasField147() {
    return record.hasField147();
  }

  public ReadPageRequest getField147() {
    return record.getField147();
  }

  public RecordBuilder4 setField147(ReadPageRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField147 = true;
    record.field147 = value;
    return this;
  }

  /**
   * ReadPageRequest is finished with buildPartialMessage again, matching tag 1178.
   */
  public RecordBuilder4 mergeField147(ReadPageRequest value) {
    if (record.hasField147() && record.field147 != ReadPageRequest.getDefaultInstance()) {
      record.field147 =
          ReadPageRequest.newBuilderFrom(record.field147).mergeMessage(value).buildPartialMessage();
    } else {
      record.field147 = value;
    }
    record.hasField147 = true;
    return this;
  }

  public boolean hasField148() {
    return record.hasField148();
  }

  public TitleMessage getField148() {
    return record.getField148();
  }

  public RecordBuilder4 setField148(TitleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField148 = true;
    record.field148 = value;
    return this;
  }

  /**
   * TitleMessage uses newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField148(TitleMessage value) {
    if (record.hasField148() && record.field148 != TitleMessage.getDefaultInstance()) {
      record.field148 =
          TitleMessage.newBuilderFrom(record.field148).mergeFrom(value).buildPartial();
    } else {
      record.field148 = value;
    }
    record.hasField148 = true;
    return this;
  }

  public boolean hasField149() {
    return record.hasField149();
  }

  public Record getField149() {
    return record.getField149();
  }

  /**
   * Overwrites any Record already in field149; mergeField149 is the combining alternative.
   */
  public RecordBuilder4 setField149(Record value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField149 = true;
    record.field149 = value;
    return this;
  }

  /**
   * Record combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField149(Record value) {
    if (record.hasField149() && record.field149 != Record.getDefaultInstance()) {
      record.field149 =
          Record.newBuilderFrom(record.field149).mergeFrom(value).buildPartial();
    } else {
      record.field149 = value;
    }
    record.hasField149 = true;
    return this;
  }

  public boolean hasField150() {
    return record.hasField150();
  }

  public Section getField150() {
    return record.getField150();
  }

  public RecordBuilder4 setField150(Section value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField150 = true;
    record.field150 = value;
    return this;
  }

  /**
   * Section combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField150(Section value) {
    if (record.hasField150() && record.field150 != Section.getDefaultInstance()) {
      record.field150 =
          Section.newBuilderFrom(record.field150).mergeFrom(value).buildPartial();
    } else {
      record.field150 = value;
    }
    record.hasField150 = true;
    return this;
  }

  public boolean hasField151() {
    return record.hasField151();
  }

  public PageList getField151() {
    return record.getField151();
  }

  public RecordBuilder4 setField151(PageList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField151 = true;
    record.field151 = value;
    return this;
  }

  /**
   * PageList combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField151(PageList value) {
    if (record.hasField151() && record.field151 != PageList.getDefaultInstance()) {
      record.field151 =
          PageList.newBuilderFrom(record.field151).mergeFrom(value).buildPartial();
    } else {
      record.field151 = value;
    }
    record.hasField151 = true;
    return this;
  }

  public boolean hasField152() {
    return record.hasField152();
  }

  public Item2 getField152() {
    return record.getField152();
  }

  public RecordBuilder4 setField152(Item2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField152 = true;
    record.field152 = value;
    return this;
  }

  /**
   * Item2 combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField152(Item2 value) {
    if (record.hasField152() && record.field152 != Item2.getDefaultInstance()) {
      record.field152 =
          Item2.newBuilderFrom(record.field152).mergeFrom(value).buildPartial();
    } else {
      record.field152 = value;
    }
    record.hasField152 = true;
    return this;
  }

  public boolean hasField153() {
    return record.hasField153();
  }

  public PageInfo getField153() {
    return record.getField153();
  }

  public RecordBuilder4 setField153(PageInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField153 = true;
    record.field153 = value;
    return this;
  }

  /**
   * PageInfo combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField153(PageInfo value) {
    if (record.hasField153() && record.field153 != PageInfo.getDefaultInstance()) {
      record.field153 =
          PageInfo.newBuilderFrom(record.field153).mergeFrom(value).buildPartial();
    } else {
      record.field153 = value;
    }
    record.hasField153 = true;
    return this;
  }

  public boolean hasField160() {
    return record.hasField160();
  }

  public Report2 getField160() {
    return record.getField160();
  }

  public RecordBuilder4 setField160(Report2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField160 = true;
    record.field160 = value;
    return this;
  }

  /**
   * Report2 combines via mergeRecord on its own builder, a method with the same name as this
   * class's Envelope2 merge but on a different builder.
   */
  public RecordBuilder4 mergeField160(Report2 value) {
    if (record.hasField160() && record.field160 != Report2.getDefaultInstance()) {
      record.field160 =
          Report2.newBuilderFrom(record.field160).mergeRecord(value).buildPartial();
    } else {
      record.field160 = value;
    }
    record.hasField160 = true;
    return this;
  }

  public boolean hasField161() {
    return record.hasField161();
  }

  public Item getField161() {
    return record.getField161();
  }

  public RecordBuilder4 setField161(Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField161 = true;
    record.field161 = value;
    return this;
  }

  /**
   * Item combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField161(Item value) {
    if (record.hasField161() && record.field161 != Item.getDefaultInstance()) {
      record.field161 =
          Item.newBuilderFrom(record.field161).mergeFrom(value).buildPartial();
    } else {
      record.field161 = value;
    }
    record.hasField161 = true;
    return this;
  }

  public boolean hasField162() {
    return record.hasField162();
  }

  public Settings2 getField162() {
    return record.getField162();
  }

  public RecordBuilder4 setField162(Settings2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField162 = true;
    record.field162 = value;
    return this;
  }

  /**
   * Settings2 combines through mergeSettings.
   */
  public RecordBuilder4 mergeField162(Settings2 value) {
    if (record.hasField162() && record.field162 != Settings2.getDefaultInstance()) {
      record.field162 =
          Settings2.newBuilderFrom(record.field162).mergeSettings(value).buildPartial();
    } else {
      record.field162 = value;
    }
    record.hasField162 = true;
    return this;
  }

  public boolean hasField163() {
    return record.hasField163();
  }

  public Label getField163() {
    return record.getField163();
  }

  public RecordBuilder4 setField163(Label value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField163 = true;
    record.field163 = value;
    return this;
  }

  /**
   * Label combines through mergeLabel.
   */
  public RecordBuilder4 mergeField163(Label value) {
    if (record.hasField163() && record.field163 != Label.getDefaultInstance()) {
      record.field163 =
          Label.newBuilderFrom(record.field163).mergeLabel(value).buildPartial();
    } else {
      record.field163 = value;
    }
    record.hasField163 = true;
    return this;
  }

  public boolean hasField164() {
    return record.hasField164();
  }

  public Flag getField164() {
    return record.getField164();
  }

  public RecordBuilder4 setField164(Flag value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField164 = true;
    record.field164 = value;
    return this;
  }

  /**
   * Flag combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField164(Flag value) {
    if (record.hasField164() && record.field164 != Flag.getDefaultInstance()) {
      record.field164 =
          Flag.newBuilderFrom(record.field164).mergeFrom(value).buildPartial();
    } else {
      record.field164 = value;
    }
    record.hasField164 = true;
    return this;
  }

  public boolean hasField165() {
    return record.hasField165();
  }

  public SessionInfo getField165() {
    return record.getField165();
  }

  public RecordBuilder4 setField165(SessionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField165 = true;
    record.field165 = value;
    return this;
  }

  /**
   * SessionInfo uses builderFrom and buildPartialMessage, matching the tag 1322 case.
   */
  public RecordBuilder4 mergeField165(SessionInfo value) {
    if (record.hasField165() && record.field165 != SessionInfo.getDefaultInstance()) {
      record.field165 =
          SessionInfo.builderFrom(record.field165).mergeSession(value).buildPartialMessage();
    } else {
      record.field165 = value;
    }
    record.hasField165 = true;
    return this;
  }

  public boolean hasField166() {
    return record.hasField166();
  }

  public ItemList4 getField166() {
    return record.getField166();
  }

  public RecordBuilder4 setField166(ItemList4 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField166 = true;
    record.field166 = value;
    return this;
  }

  /**
   * ItemList4 combines through mergeItemList.
   */
  public RecordBuilder4 mergeField166(ItemList4 value) {
    if (record.hasField166() && record.field166 != ItemList4.getDefaultInstance()) {
      record.field166 =
          ItemList4.newBuilderFrom(record.field166).mergeItemList(value).buildPartial();
    } else {
      record.field166 = value;
    }
    record.hasField166 = true;
    return this;
  }

  public boolean hasField170() {
    return record.hasField170();
  }

  public ClientConfig getField170() {
    return record.getField170();
  }

  public RecordBuilder4 setField170(ClientConfig value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField170 = true;
    record.field170 = value;
    return this;
  }

  /**
   * ClientConfig.newBuilder(current) seeds the merge, then mergeFrom and buildPartial.
   */
  public RecordBuilder4 mergeField170(ClientConfig value) {
    if (record.hasField170() && record.field170 != ClientConfig.getDefaultInstance()) {
      record.field170 =
          ClientConfig.newBuilder(record.field170).mergeFrom(value).buildPartial();
    } else {
      record.field170 = value;
    }
    record.hasField170 = true;
    return this;
  }

  public boolean hasField171() {
    return record.hasField171();
  }

  public ChannelInfo getField171() {
    return record.getField171();
  }

  public RecordBuilder4 setField171(ChannelInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField171 = true;
    record.field171 = value;
    return this;
  }

  /**
   * ChannelInfo starts from toBuilder(current) and chains mergeFrom.
   */
  public RecordBuilder4 mergeField171(ChannelInfo value) {
    if (record.hasField171() && record.field171 != ChannelInfo.getDefaultInstance()) {
      record.field171 =
          ChannelInfo.toBuilder(record.field171).mergeFrom(value).buildPartial();
    } else {
      record.field171 = value;
    }
    record.hasField171 = true;
    return this;
  }

  public boolean hasField180() {
    return record.hasField180();
  }

  public PhoneNumber getField180() {
    return record.getField180();
  }

  public RecordBuilder4 setField180(PhoneNumber value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField180 = true;
    record.field180 = value;
    return this;
  }

  /**
   * PhoneNumber combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField180(PhoneNumber value) {
    if (record.hasField180() && record.field180 != PhoneNumber.getDefaultInstance()) {
      record.field180 =
          PhoneNumber.newBuilderFrom(record.field180).mergeFrom(value).buildPartial();
    } else {
      record.field180 = value;
    }
    record.hasField180 = true;
    return this;
  }

  public boolean hasField181() {
    return record.hasField181();
  }

  public PhoneLabel getField181() {
    return record.getField181();
  }

  public RecordBuilder4 setField181(PhoneLabel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField181 = true;
    record.field181 = value;
    return this;
  }

  /**
   * PhoneLabel combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField181(PhoneLabel value) {
    if (record.hasField181() && record.field181 != PhoneLabel.getDefaultInstance()) {
      record.field181 =
          PhoneLabel.newBuilderFrom(record.field181).mergeFrom(value).buildPartial();
    } else {
      record.field181 = value;
    }
    record.hasField181 = true;
    return this;
  }

  public boolean hasField200() {
    return record.hasField200();
  }

  public Span getField200() {
    return record.getField200();
  }

  public RecordBuilder4 setField200(Span value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField200 = true;
    record.field200 = value;
    return this;
  }

  /**
   * The default check here uses Span.defaultInstance() instead of getDefaultInstance(); it is
   * still an identity comparison.
   */
  public RecordBuilder4 mergeField200(Span value) {
    if (record.hasField200() && record.field200 != Span.defaultInstance()) {
      record.field200 =
          Span.newBuilder(record.field200).mergeFrom(value).buildPartial();
    } else {
      record.field200 = value;
    }
    record.hasField200 = true;
    return this;
  }

  public boolean hasField201() {
    return record.hasField201();
  }

  public BoundedSpan getField201() {
    return record.getField201();
  }

  public RecordBuilder4 setField201(BoundedSpan value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField201 = true;
    record.field201 = value;
    return this;
  }

  /**
   * BoundedSpan also compares against defaultInstance() and starts its merge from
   * newBuilder(current).
   */
  public RecordBuilder4 mergeField201(BoundedSpan value) {
    if (record.hasField201() && record.field201 != BoundedSpan.defaultInstance()) {
      record.field201 =
          BoundedSpan.newBuilder(record.field201).mergeFrom(value).buildPartial();
    } else {
      record.field201 = value;
    }
    record.hasField201 = true;
    return this;
  }

  public boolean hasField220() {
    return record.hasField220();
  }

  public SessionInfo4 getField220() {
    return record.getField220();
  }

  public RecordBuilder4 setField220(SessionInfo4 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField220 = true;
    record.field220 = value;
    return this;
  }

  /**
   * SessionInfo4 starts from SessionInfo4.mergeFrom(current) and chains mergeSessionInfo.
   */
  public RecordBuilder4 mergeField220(SessionInfo4 value) {
    if (record.hasField220() && record.field220 != SessionInfo4.getDefaultInstance()) {
      record.field220 =
          SessionInfo4.mergeFrom(record.field220).mergeSessionInfo(value).buildPartial();
    } else {
      record.field220 = value;
    }
    record.hasField220 = true;
    return this;
  }

  public boolean hasField221() {
    return record.hasField221();
  }

  public SessionRequest getField221() {
    return record.getField221();
  }

  public RecordBuilder4 setField221(SessionRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField221 = true;
    record.field221 = value;
    return this;
  }

  /**
   * SessionRequest starts from toBuilder(current).
   */
  public RecordBuilder4 mergeField221(SessionRequest value) {
    if (record.hasField221() && record.field221 != SessionRequest.getDefaultInstance()) {
      record.field221 =
          SessionRequest.toBuilder(record.field221).mergeFrom(value).buildPartial();
    } else {
      record.field221 = value;
    }
    record.hasField221 = true;
    return this;
  }

  public boolean hasField222() {
    return record.hasField222();
  }

  public Heartbeat getField222() {
    return record.getField222();
  }

  public RecordBuilder4 setField222(Heartbeat value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField222 = true;
    record.field222 = value;
    return this;
  }

  /**
   * Heartbeat likewise starts from a static mergeFrom(current) and chains mergeHeartbeat.
   */
  public RecordBuilder4 mergeField222(Heartbeat value) {
    if (record.hasField222() && record.field222 != Heartbeat.getDefaultInstance()) {
      record.field222 =
          Heartbeat.mergeFrom(record.field222).mergeHeartbeat(value).buildPartial();
    } else {
      record.field222 = value;
    }
    record.hasField222 = true;
    return this;
  }

  public boolean hasField223() {
    return record.hasField223();
  }

  public PingRequest getField223() {
    return record.getField223();
  }

  public RecordBuilder4 setField223(PingRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField223 = true;
    record.field223 = value;
    return this;
  }

  /**
   * PingRequest starts from toBuilder(current).
   */
  public RecordBuilder4 mergeField223(PingRequest value) {
    if (record.hasField223() && record.field223 != PingRequest.getDefaultInstance()) {
      record.field223 =
          PingRequest.toBuilder(record.field223).mergeFrom(value).buildPartial();
    } else {
      record.field223 = value;
    }
    record.hasField223 = true;
    return this;
  }

  public boolean hasField230() {
    return record.hasField230();
  }

  public Wrapper getField230() {
    return record.getField230();
  }

  public RecordBuilder4 setField230(Wrapper value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField230 = true;
    record.field230 = value;
    return this;
  }

  /**
   * Wrapper combines through mergeWrapper.
   */
  public RecordBuilder4 mergeField230(Wrapper value) {
    if (record.hasField230() && record.field230 != Wrapper.getDefaultInstance()) {
      record.field230 =
          Wrapper.newBuilderFrom(record.field230).mergeWrapper(value).buildPartial();
    } else {
      record.field230 = value;
    }
    record.hasField230 = true;
    return this;
  }

  public boolean hasField231() {
    return record.hasField231();
  }

  public Range getField231() {
    return record.getField231();
  }

  public RecordBuilder4 setField231(Range value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField231 = true;
    record.field231 = value;
    return this;
  }

  /**
   * Range combines through mergeRange.
   */
  public RecordBuilder4 mergeField231(Range value) {
    if (record.hasField231() && record.field231 != Range.getDefaultInstance()) {
      record.field231 =
          Range.newBuilderFrom(record.field231).mergeRange(value).buildPartial();
    } else {
      record.field231 = value;
    }
    record.hasField231 = true;
    return this;
  }

  public boolean hasField232() {
    return record.hasField232();
  }

  public Profile3 getField232() {
    return record.getField232();
  }

  public RecordBuilder4 setField232(Profile3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField232 = true;
    record.field232 = value;
    return this;
  }

  /**
   * Profile3 combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField232(Profile3 value) {
    if (record.hasField232() && record.field232 != Profile3.getDefaultInstance()) {
      record.field232 =
          Profile3.newBuilderFrom(record.field232).mergeFrom(value).buildPartial();
    } else {
      record.field232 = value;
    }
    record.hasField232 = true;
    return this;
  }

  public boolean hasField233() {
    return record.hasField233();
  }

  public Counter getField233() {
    return record.getField233();
  }

  public RecordBuilder4 setField233(Counter value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField233 = true;
    record.field233 = value;
    return this;
  }

  /**
   * Counter combines through newBuilderFrom and mergeFrom.
   */
  public RecordBuilder4 mergeField233(Counter value) {
    if (record.hasField233() && record.field233 != Counter.getDefaultInstance()) {
      record.field233 =
          Counter.newBuilderFrom(record.field233).mergeFrom(value).buildPartial();
    } else {
      record.field233 = value;
    }
    record.hasField233 = true;
    return this;
  }

  public boolean hasField234() {
    return record.hasField234();
  }

  public Timestamp getField234() {
    return record.getField234();
  }

  public RecordBuilder4 setField234(Timestamp value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField234 = true;
    record.field234 = value;
    return this;
  }

  /**
   * Timestamp combines through mergeTimestamp.
   */
  public RecordBuilder4 mergeField234(Timestamp value) {
    if (record.hasField234() && record.field234 != Timestamp.getDefaultInstance()) {
      record.field234 =
          Timestamp.newBuilderFrom(record.field234).mergeTimestamp(value).buildPartial();
    } else {
      record.field234 = value;
    }
    record.hasField234 = true;
    return this;
  }

  public boolean hasField235() {
    return record.hasField235();
  }

  public Limit getField235() {
    return record.getField235();
  }

  public RecordBuilder4 setField235(Limit value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField235 = true;
    record.field235 = value;
    return this;
  }

  /**
   * Limit combines through mergeLimit.
   */
  public RecordBuilder4 mergeField235(Limit value) {
    if (record.hasField235() && record.field235 != Limit.getDefaultInstance()) {
      record.field235 =
          Limit.newBuilderFrom(record.field235).mergeLimit(value).buildPartial();
    } else {
      record.field235 = value;
    }
    record.hasField235 = true;
    return this;
  }

  public boolean hasField236() {
    return record.hasField236();
  }

  public PageChunk getField236() {
    return record.getField236();
  }

  public RecordBuilder4 setField236(PageChunk value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField236 = true;
    record.field236 = value;
    return this;
  }

  /**
   * PageChunk merges with mergeFromChunk, the same call the tag 1890 case uses.
   */
  public RecordBuilder4 mergeField236(PageChunk value) {
    if (record.hasField236() && record.field236 != PageChunk.getDefaultInstance()) {
      record.field236 =
          PageChunk.newBuilderFrom(record.field236).mergeFromChunk(value).buildPartial();
    } else {
      record.field236 = value;
    }
    record.hasField236 = true;
    return this;
  }

  public boolean hasField237() {
    return record.hasField237();
  }

  public Batch getField237() {
    return record.getField237();
  }

  public RecordBuilder4 setField237(Batch value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField237 = true;
    record.field237 = value;
    return this;
  }

  /**
   * Batch combines through mergeFromBatch.
   */
  public RecordBuilder4 mergeField237(Batch value) {
    if (record.hasField237() && record.field237 != Batch.getDefaultInstance()) {
      record.field237 =
          Batch.newBuilderFrom(record.field237).mergeFromBatch(value).buildPartial();
    } else {
      record.field237 = value;
    }
    record.hasField237 = true;
    return this;
  }

  public boolean hasField238() {
    return record.hasField238();
  }

  public Record2 getField238() {
    return record.getField238();
  }

  public RecordBuilder4 setField238(Record2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField238 = true;
    record.field238 = value;
    return this;
  }

  /**
   * Record2 combines through mergeFromRecord.
   */
  public RecordBuilder4 mergeField238(Record2 value) {
    if (record.hasField238() && record.field238 != Record2.getDefaultInstance()) {
      record.field238 =
          Record2.newBuilderFrom(record.field238).mergeFromRecord(value).buildPartial();
    } else {
      record.field238 = value;
    }
    record.hasField238 = true;
    return this;
  }

  public boolean hasField239() {
    return record.hasField239();
  }

  public Text getField239() {
    return record.getField239();
  }

  public RecordBuilder4 setField239(Text value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField239 = true;
    record.field239 = value;
    return this;
  }

  /**
   * Text combines through mergeFromText.
   */
  public RecordBuilder4 mergeField239(Text value) {
    if (record.hasField239() && record.field239 != Text.getDefaultInstance()) {
      record.field239 =
          Text.newBuilderFrom(record.field239).mergeFromText(value).buildPartial();
    } else {
      record.field239 = value;
    }
    record.hasField239 = true;
    return this;
  }

  public boolean hasField240() {
    return record.hasField240();
  }

  public LinkButton getField240() {
    return record.getField240();
  }

  public RecordBuilder4 setField240(LinkButton value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField240 = true;
    record.field240 = value;
    return this;
  }

  /**
   * LinkButton combines through mergeFromLinkButton.
   */
  public RecordBuilder4 mergeField240(LinkButton value) {
    if (record.hasField240() && record.field240 != LinkButton.getDefaultInstance()) {
      record.field240 =
          LinkButton.newBuilderFrom(record.field240).mergeFromLinkButton(value).buildPartial();
    } else {
      record.field240 = value;
    }
    record.hasField240 = true;
    return this;
  }

  public boolean hasField241() {
    return record.hasField241();
  }

  public LinkInfo getField241() {
    return record.getField241();
  }

  public RecordBuilder4 setField241(LinkInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField241 = true;
    record.field241 = value;
    return this;
  }

  /**
   * LinkInfo combines through mergeFromInfo.
   */
  public RecordBuilder4 mergeField241(LinkInfo value) {
    if (record.hasField241() && record.field241 != LinkInfo.getDefaultInstance()) {
      record.field241 =
          LinkInfo.newBuilderFrom(record.field241).mergeFromInfo(value).buildPartial();
    } else {
      record.field241 = value;
    }
    record.hasField241 = true;
    return this;
  }

  public boolean hasField242() {
    return record.hasField242();
  }

  public LinkCard getField242() {
    return record.getField242();
  }

  public RecordBuilder4 setField242(LinkCard value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField242 = true;
    record.field242 = value;
    return this;
  }

  /**
   * LinkCard combines through mergeFromCard.
   */
  public RecordBuilder4 mergeField242(LinkCard value) {
    if (record.hasField242() && record.field242 != LinkCard.getDefaultInstance()) {
      record.field242 =
          LinkCard.newBuilderFrom(record.field242).mergeFromCard(value).buildPartial();
    } else {
      record.field242 = value;
    }
    record.hasField242 = true;
    return this;
  }

  public boolean hasField243() {
    return record.hasField243();
  }

  public Content getField243() {
    return record.getField243();
  }

  public RecordBuilder4 setField243(Content value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField243 = true;
    record.field243 = value;
    return this;
  }

  /**
   * Content starts from newBuilder(current) and merges via mergeContent.
   */
  public RecordBuilder4 mergeField243(Content value) {
    if (record.hasField243() && record.field243 != Content.getDefaultInstance()) {
      record.field243 =
          Content.newBuilder(record.field243).mergeContent(value).buildPartial();
    } else {
      record.field243 = value;
    }
    record.hasField243 = true;
    return this;
  }

  public boolean hasField244() {
    return record.hasField244();
  }

  public Banner getField244() {
    return record.getField244();
  }

  public RecordBuilder4 setField244(Banner value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField244 = true;
    record.field244 = value;
    return this;
  }

  /**
   * Banner combines through newBuilderFrom and mergeFrom, while its parse case uses a
   * ContentBuilder2.
   */
  public RecordBuilder4 mergeField244(Banner value) {
    if (record.hasField244() && record.field244 != Banner.getDefaultInstance()) {
      record.field244 =
          Banner.newBuilderFrom(record.field244).mergeFrom(value).buildPartial();
    } else {
      record.field244 = value;
    }
    record.hasField244 = true;
    return this;
  }

  public boolean hasField300() {
    return record.hasField300();
  }

  public Detail2 getField300() {
    return record.getField300();
  }

  public RecordBuilder4 setField300(Detail2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField300 = true;
    record.field300 = value;
    return this;
  }

  /**
   * Detail2 uses newBuilder(current) and mergeFromDetail.
   */
  public RecordBuilder4 mergeField300(Detail2 value) {
    if (record.hasField300() && record.field300 != Detail2.getDefaultInstance()) {
      record.field300 =
          Detail2.newBuilder(record.field300).mergeFromDetail(value).buildPartial();
    } else {
      record.field300 = value;
    }
    record.hasField300 = true;
    return this;
  }

  public boolean hasField301() {
    return record.hasField301();
  }

  public ToggleSetting getField301() {
    return record.getField301();
  }

  public RecordBuilder4 setField301(ToggleSetting value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField301 = true;
    record.field301 = value;
    return this;
  }

  /**
   * ToggleSetting merges through mergeSetting.
   */
  public RecordBuilder4 mergeField301(ToggleSetting value) {
    if (record.hasField301() && record.field301 != ToggleSetting.getDefaultInstance()) {
      record.field301 =
          ToggleSetting.newBuilderFrom(record.field301).mergeSetting(value).buildPartial();
    } else {
      record.field301 = value;
    }
    record.hasField301 = true;
    return this;
  }

  public boolean hasField800() {
    return record.hasField800();
  }

  public EventInfo getField800() {
    return record.getField800();
  }

  /**
   * setField800 is the call the tag 6402 case ends with.
   */
  public RecordBuilder4 setField800(EventInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    record.hasField800 = true;
    record.field800 = value;
    return this;
  }

  /**
   * mergeRecord calls this last, when other has field800, just before its trailing f call.
   */
  public RecordBuilder4 mergeField800(EventInfo value) {
    if (record.hasField800() && record.field800 != EventInfo.getDefaultInstance()) {
      record.field800 =
          EventInfo.newBuilder(record.field800).mergeEventInfo(value).buildPartial();
    } else {
      record.field800 = value;
    }
    // As in the other mergeFieldN methods, presence is set after the value, on either branch.
    record.hasField800 = true;
    return this;
  }
}
