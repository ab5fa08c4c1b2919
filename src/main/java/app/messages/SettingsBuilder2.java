/*
 * Builds Flag messages by writing a label string and an enabled boolean straight into Flag's
 * hasLabel, label, hasEnabled and enabled fields. The label always goes through setName, both from
 * mergeFrom and from tag 10 in mergeFromStream, and tag 16 sets enabled. The builder holds one
 * Flag until build or buildPartial hands it over and clears the reference. The one-letter
 * overrides forward to the typed merge, parse, clone and build methods.
 */
package app.messages;

public final class SettingsBuilder2 extends
ah.ch_2 {
private Flag message;

@Override
public ah.c_2 a(ah.cx other) {
return mergeFromMessage(other);
}
@Override
public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
return mergeFromStream(input, extensionRegistry);
}
@Override
public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
return mergeFromStream(input, extensionRegistry);
}
@Override
public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
return mergeFromStream(input, extensionRegistry);
}
@Override
public Object clone() {
return cloneBuilder();
}
@Override
public ah.cy d(ah.cx other) {
return mergeFromMessage(other);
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
return getMessage();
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
@Override
public ah.bg_2 wm() {
return Flag.getDescriptor();
}
/**
 * Check if all required fields are set.
 *
 * @return {@code true} if all required fields of this message
 * and any messages that it contains are set otherwise {@code false}
 */
@Override
public boolean isInitialized() {
return message.isInitialized();
}
private SettingsBuilder2() {
}
/**
 * Creates a builder holding a new empty message.
 */
static SettingsBuilder2 create() {
SettingsBuilder2 result = new SettingsBuilder2();
result.message = new Flag();
return result;
}
/**
 * @return the message instance being built
 */
protected Flag getMessage() {
return message;
}
/**
 * Clone the builder.
 *
 * @return a clone of the builder
 */
public SettingsBuilder2 cloneBuilder() {
// The clone gets a new Flag, with label and enabled copied only where their flags are set in this
// builder's message.
return create().mergeFrom(message);
}
public Flag build() {
// After a build, message is null, so this check is skipped and buildPartial throws
// IllegalStateException.
if (message != null && !isInitialized()) {
throw b(message);
}
return buildPartial();
}
public Flag buildPartial() {
if (message == null) {
throw new IllegalStateException(
"build() has already been called on this Builder.");
}
Flag returnMe = message;
this.message = null;
return returnMe;
}
/**
 * Used to dispatch merge calls dynamically.
 */
public SettingsBuilder2 mergeFromMessage(ah.cx other) {
if (other instanceof Flag) {
return mergeFrom((Flag)other);
} else {
super.a(other);
return this;
}
}
public SettingsBuilder2 mergeFrom(Flag other) {
// Only the shared default returns early; a separate Flag with nothing set still reaches f with its
// Cg().
if (other == Flag.getDefaultInstance()) {
return this;
}
if (other.hasLabel()) {
setName(other.getLabel());
}
if (other.hasEnabled()) {
setEnabled(other.getEnabled());
}
f(other.Cg());
return this;
}
public SettingsBuilder2 mergeFromStream(
final ah.h_2 input,
final ah.cb_2 extensionRegistry) {
final ah.dj unknownFieldsCodedBuilder =
ah.dh.h(
this.Cg());
while (true) {
int tag = input.uA();
switch (tag) {
case 0:
e(unknownFieldsCodedBuilder.CO());
return this;
default: {
if (!a(input,
unknownFieldsCodedBuilder,
extensionRegistry,
tag)) {
e(unknownFieldsCodedBuilder.CO());
return this;
}
break;
}
case 10: {
setName(input.readString());
break;
}
case 16: {
setEnabled(input.uH());
break;
}
}
}
}
public SettingsBuilder2 setName(String value) {
if (value == null) { throw new NullPointerException(); }
// mergeFrom passes getLabel into setName, so name here and label on Flag are the same field.
message.hasLabel = true;
message.label = value;
return this;
}
public SettingsBuilder2 setEnabled(boolean value) {
message.hasEnabled = true;
message.enabled = value;
return this;
}
}
