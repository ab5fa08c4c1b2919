/*
 * Builds ItemBatch messages whose only field handled here is a list of Color2 items. A builder
 * starts from create, which puts a fresh ItemBatch in result; items then arrive through addItem,
 * mergeItemList (directly or via mergeFromMessage) or mergeFromStream, and each of these appends
 * to result.items. build or buildPartial hands result out and nulls the field, so each builder
 * yields at most one message.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class ItemListBuilder3
        extends ah.ch_2 {
    
    /**
     * Each override from here down to ws forwards an inherited entry point to the typed merge,
     * clone or build method of this class, so both paths share one implementation.
     */
    @Override
    public ah.c_2 a(ah.cx msg) {
        return mergeFromMessage(msg);
    }
    
    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 eRegistry) {
        return mergeFromStream(input, eRegistry);
    }
    
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 eRegistry) {
        return mergeFromStream(input, eRegistry);
    }
    
    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 eRegistry) {
        return mergeFromStream(input, eRegistry);
    }
    
    @Override
    public Object clone() {
        return cloneBuilder();
    }
    
    @Override
    public ah.cy d(ah.cx msg) {
        return mergeFromMessage(msg);
    }
    
    @Override
    public ah.c_2 ux() {
        return cloneBuilder();
    }
    
    @Override
    public ah.e_2 uy() {
        return cloneBuilder();
    }
    
    @Override
    protected ah.cf_2 wp() {
        return getResult();
    }
    
    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }
    
    @Override
    public ah.cx wr() {
        return build();
    }
    
    @Override
    public ah.cz ws() {
        return build();
    }
    
    private ItemListBuilder3() {}
    
    /** @return ItemListBuilder3 */
    static ItemListBuilder3 create() {
        // The constructor is private, so create is the way to get a builder with result already
        // set; the merge and add methods read result without a null check.
        ItemListBuilder3 builder
                = new ItemListBuilder3();
        builder.result = new ItemBatch();
        return builder;
    }
    
    private ItemBatch result;
    
    /** @return ItemBatch */
    protected ItemBatch getResult()
    { return result; }
    
    /**
     * Copies by merging the current result into a new builder; since the new builder's list starts
     * empty, mergeItemList gives it its own ArrayList, so adding to one builder leaves the other's
     * list alone.
     */
    public ItemListBuilder3 cloneBuilder()
    { return create().mergeItemList(result); }
    
    @Override
    public ah.bg_2 wm()
    { return ItemBatch.getDescriptor(); }
    
    @Override
    public boolean isInitialized()
    { return result.isInitialized(); }
    
    public ItemBatch build() {
        // With result already null the check is skipped and buildPartial raises the
        // IllegalStateException instead.
        if ((result != null) && !isInitialized())
            throw b(result);
        
        return buildPartial();
    }
    
    public ItemBatch buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called"
                    + " on this Builder.");
        }
        // The list is wrapped as unmodifiable so the returned message cannot gain items through
        // it; the shared Collections.EMPTY_LIST is left as it is.
        if (result.items
                 != Collections.EMPTY_LIST) {
            result.items
                    = Collections.unmodifiableList
                    (result.items);
        }
        ItemBatch returnMe = result;
        // Dropping result makes a second build or buildPartial throw, and keeps later builder
        // calls from reaching the returned message.
        result = null;
        return returnMe;
    }
    
    public ItemListBuilder3 mergeFromMessage
    (ah.cx msg) {
        if (msg instanceof ItemBatch)
            return mergeItemList((ItemBatch) msg);
        
        else
            super.a(msg);
        return this;
    }
    
    /**
     * @param message
     * @return ItemListBuilder3
     */
    public ItemListBuilder3 mergeItemList(ItemBatch message) {
        // Appends the message's items after the current ones: 2 held plus 3 merged gives 5, in
        // that order. Merging the default instance is skipped.
        if (message != ItemBatch.getDefaultInstance()) {
            if (!message.items
                    .isEmpty()) {
                // An empty list is swapped for a new ArrayList before adding, so nothing is
                // written into a list that may be shared, such as Collections.EMPTY_LIST.
                if (result.items
                        .isEmpty()) {
                    result.items
                            = new ArrayList
                            <Color2
                                    >();
                }
                result.items
                        .addAll
                                (message.items);
            }
            f(message.Cg());
        }
        return this;
    }
    
    public ItemListBuilder3 mergeFromStream
    (final ah.h_2 input
            , final ah.cb_2 eRegistry)
    
    {
        ah.dj unknownFields
                = ah.dh
                .h(Cg());
        
        // Reads tags until tag is 0, or until the inherited a(...) returns false for an unmatched
        // tag; in both cases unknownFields is passed to e before returning.
        while (true) {
            final int tag = input.uA();
            
            switch (tag) {
            case 0:
                e(unknownFields
                        .CO());
                return this;
            
            default:
                if (!a(input
                        , unknownFields
                        , eRegistry, tag)) {
                    e(unknownFields
                            .CO());
                    return this;
                }
                break;
            
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited Color2; each
            // occurrence is parsed into a new sub-builder and appended, so repeats add items
            // rather than replace them.
            case 10: {
                ColorBuilder subBuilder
                        = Color2
                        .newBuilder();
                input.a
                        (subBuilder
                                , eRegistry);
                addItem
                        (subBuilder
                                .buildPartial());
                break;
            }
            }
        }
    }
    
    /**
     * @param val
     * @return ItemListBuilder3
     */
    public ItemListBuilder3 addItem(Color2 val) {
        // Null items are refused with a NullPointerException before the list is touched.
        if (val == null) { throw new NullPointerException(); }
        if (result.items
                .isEmpty()) {
            result.items
                    = new ArrayList<
                    Color2>();
        }
        result.items
                .add(val);
        return this;
    }
}
