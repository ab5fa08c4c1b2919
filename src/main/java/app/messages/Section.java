/*
 * Defines a message with a title, a list of RegionInfo items, a long limit and a name, where each
 * scalar field is flagged when set. Items have no flag: each list element is written as its own
 * field 2 entry. The default instance comes from the no-init constructor, but with no
 * message-typed fields it needs no initFields. isInitialized requires title and limit and that
 * every item is initialized, while uw sums the per-field sizes with Cg() and caches the total.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Section extends
ah.cf_2 {

@Override
public ah.cy wg() {
return createBuilder();
}
@Override
public ah.cx wh() {
return defaultInstance();
}
@Override
public ah.da wi() {
return toBuilder();
}

Section() { }
private Section(boolean noInit) { }
private static final Section defaultInstance =
new Section(true);
public static Section getDefaultInstance() {
return defaultInstance;
}
public Section defaultInstance() {
return defaultInstance;
}
public static final ah.bg_2
descriptor() {
return Descriptors.sectionDescriptor;
}
@Override
protected ah.cl
vP() {
return Descriptors.sectionFieldAccessorTable;
}

public boolean hasTitle() { return titleSet; }
boolean titleSet;
String title_ = "";
public String getTitle() { return title_; }

public List<RegionInfo> getItems() {
return items_;
}
/**
 * Starts as the immutable empty list; SectionBuilder puts an ArrayList in its place before the
 * first add and wraps it unmodifiable on build.
 */
List<RegionInfo> items_ =
Collections.emptyList();

public boolean hasLimit() { return limitSet; }
boolean limitSet;
long limit_ = 0L;
public long getLimit() { return limit_; }

public boolean hasName() { return nameSet; }
boolean nameSet;
String name_ = "";
public String getName() { return name_; }

@Override
public final boolean isInitialized() {
if (!titleSet) return false;
if (!limitSet) return false;
// An empty list passes; a single uninitialized item fails the whole Section.
for (final RegionInfo element : getItems()) {
if (!element.isInitialized()) return false;
}
return true;
}

@Override
public void a(final ah.i_2 output)
throws IOException {
uw();
if (hasTitle()) {
output.g(1, getTitle());
}
for (final RegionInfo element : getItems()) {
output.b(2, element);
}
if (hasLimit()) {
output.g(3, getLimit());
}
if (hasName()) {
// The name is written under field number 10, which matches tag 82 in SectionBuilder's parser.
output.g(10, getName());
}
Cg().a(output);
}

private int memoizedSize = -1;
@Override
public int uw() {
int size = memoizedSize;
if (size != -1) return size;

size = 0;
if (hasTitle()) {
size += ah.i_2.h(1, getTitle());
}
for (final RegionInfo element : getItems()) {
size += ah.i_2.e(2, element);
}
if (hasLimit()) {
size += ah.i_2.j(3, getLimit());
}
if (hasName()) {
size += ah.i_2.h(10, getName());
}
size += Cg().uw();
memoizedSize = size;
return size;
}

public static SectionBuilder newBuilder() { return SectionBuilder.create(); }
public SectionBuilder createBuilder() { return newBuilder(); }

public static SectionBuilder newBuilderFrom(final Section prototype) {
return newBuilder().mergeFrom(prototype);
}
public SectionBuilder toBuilder() { return newBuilderFrom(this); }
}
