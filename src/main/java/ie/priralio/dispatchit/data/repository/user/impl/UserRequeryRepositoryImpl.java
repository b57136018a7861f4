/*
 * Stores and reads the app's local user through a requery reactive entity store, mapping between
 * the API User model and the UserDb entity with DataMapperFactory. getUser reads a row and fails
 * with UserNotFoundException when there is none. saveUser hashes the password, then either updates
 * the existing row for the same username or calls Util.clearDatabase and inserts a new one.
 */
package ie.priralio.dispatchit.data.repository.user.impl;

import android.text.TextUtils;

import ie.priralio.dispatchit.data.api.model.user.User;
import ie.priralio.dispatchit.data.exception.UserNotFoundException;
import ie.priralio.dispatchit.data.mapper.DataMapperFactory;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.data.requery.user.UserDb;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

public class UserRequeryRepositoryImpl implements UserRepository {

    private final ReactiveEntityStore<Persistable> data;

    public UserRequeryRepositoryImpl(ReactiveEntityStore<Persistable> data) {
        this.data = data;
    }

    @Override
    public Flowable<User> getUser() {
        // maybe() yields a row if there is one. An empty table becomes a new UserDb, so the id
        // check below handles both cases, and any row whose id equals RequeryConstants.NO_ID is
        // reported as no user.
        return data.select(UserDb.class).get()
                .maybe()
                .defaultIfEmpty(new UserDb())
                .flatMap(new Function<UserDb, MaybeSource<UserDb>>() {
                    @Override
                    public MaybeSource<UserDb> apply(UserDb userDb) throws Exception {
                        return userDb.getId() != RequeryConstants.NO_ID ? Maybe.just(userDb) : Maybe.<UserDb>error(new UserNotFoundException());
                    }
                })
                .map(new Function<UserDb, User>() {
                    @Override
                    public User apply(UserDb userDb) throws Exception {
                        return DataMapperFactory.create(userDb).to(userDb);
                    }
                })
                .toFlowable();
    }

    @Override
    public Flowable<User> saveUser(final User user, String password, boolean rememberMe) {
        // This mutates the caller's User: its password is replaced by the hash of the given
        // password before mapping, so the caller sees the hash afterwards.
        user.setRememberMe(rememberMe);
        user.setPassword(Util.hashPassword(password));

        // The entity is filled before the query runs, so the update path and the insert path both
        // write the same mapped values.
        final UserDb mappedUserDb = new UserDb();
        DataMapperFactory.create(user).applyToDb(user, mappedUserDb);
        // Only the row with the lowest ID is read to choose between update and insert.
        return data.select(UserDb.class)
                .orderBy(UserDb.ID)
                .limit(1)
                .get().maybe()
                .defaultIfEmpty(new UserDb())
                .flatMapSingle(new Function<UserDb, SingleSource<UserDb>>() {
                    @Override
                    public SingleSource<UserDb> apply(UserDb userDb) throws Exception {
                        Single<UserDb> dbSingle;
                        // A non-empty stored username equal to the new one takes the update path.
                        // A different or empty username, including the blank default for an empty
                        // table, calls Util.clearDatabase before inserting.
                        if (!TextUtils.isEmpty(userDb.getUsername()) &&
                                userDb.getUsername().equals(user.getUsername()))
                            dbSingle = data.update(mappedUserDb);
                        else {
                            Util.clearDatabase(data);
                            dbSingle = data.insert(mappedUserDb);
                        }
                        return dbSingle;
                    }
                })
                .map(new Function<UserDb, User>() {
                    @Override
                    public User apply(UserDb userDb) throws Exception {
                        // Maps the entity returned by the update or insert back to a User for the
                        // caller.
                        return DataMapperFactory.create(userDb).to(userDb);
                    }
                }).toFlowable();
    }

    @Override
    public Flowable<User> updateDevice() {
        return null;
    }
}
